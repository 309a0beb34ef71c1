/*
 * Feeds a two-level navigation menu to an ExpandableListView. Each MenuDTO in the list is a group,
 * and the MenuDTO list returned by its getParent() supplies that group's children. Group and child
 * rows are inflated once, cached through a holder stored in the view tag, and rebound each time
 * they are reused, so every bind must undo whatever an earlier bind changed. A group row shows a
 * font glyph named by the DTO's icon string, or an image for a few icon classes. Every click, on a
 * group or a child, goes to the single ChildMenuClickListener given at construction as a pair of
 * positions.
 */
package com.telnovia.v2.navigationdrawer.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnovia.v2.R;
import com.telnovia.v2.dtos.MenuDTO;
import com.telnovia.v2.navigationdrawer.ChildMenuClickListener;
import com.telnovia.v2.utils.PlayTextView;

import java.util.List;

public class MenuAdapter extends BaseExpandableListAdapter {
    /**
     * Stored as given, not copied, and read on every call, so this list is exactly what the menu
     * shows.
     */
    private List<MenuDTO> menus;

    private Context context;
    /**
     * Must be non-null, because both click handlers call it without a check.
     */
    private ChildMenuClickListener menuClickListener;

    public MenuAdapter(List<MenuDTO> menus, Context context, ChildMenuClickListener menuClickListener) {
        this.menus = menus;
        this.context = context;
        this.menuClickListener = menuClickListener;
    }

    @Override
    public int getGroupCount() {
        return menus.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children come from the group's getParent() list, which must be non-null for every group
        // that is expanded or counted.
        return menus.get(groupPosition).getParent().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menus.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return menus.get(groupPosition).getParent().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds reports false, so an id changes whenever a list
        // is reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public View getGroupView(final int gPos, boolean isExpanded, View view, ViewGroup parent) {
        final ParentMenuHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.parent_menu_item, parent, false);
            holder = new ParentMenuHolder(view);
            view.setTag(holder);
        } else {
            holder = (ParentMenuHolder) view.getTag();
        }

        // Reset to the plain glyph layout first, because a recycled row may still show the image
        // and second title left by an earlier wifi, mobile or policy group.
        holder.menu_icon.setVisibility(View.VISIBLE);
        holder.menu_name.setVisibility(View.VISIBLE);
        holder.wireless.setVisibility(View.GONE);
        holder.parent_menu_text2.setVisibility(View.GONE);
        final MenuDTO parentDto = (MenuDTO) getGroup(gPos);
        holder.menu_name.setText(parentDto.getName());
        // The second title is filled even while hidden, so the wifi and mobile branches only have
        // to make it visible.
        holder.parent_menu_text2.setText(parentDto.getName());
        // getIcon() must be non-null, since iconName calls contains on it. For example, "fa
        // fa-home" becomes "fa_fa_home", and getIdentifier returns 0 when no string resource has
        // that name.
        String iconReplaceString = iconName(parentDto.getIcon());
        int iconName = context.getResources().getIdentifier(iconReplaceString, "string", context.getPackageName());
        if (iconName != 0) {
            holder.menu_icon.setText(context.getString(iconName));
        } else {
            // With no glyph resource, the raw icon class chooses the layout, compared
            // case-insensitively, so "FA FA-WIFI" also matches.
            if (parentDto.getIcon().equalsIgnoreCase("fa fa-wifi") || parentDto.getIcon().equalsIgnoreCase("fa fa-mobile-phone")) {
                holder.menu_icon.setVisibility(View.GONE);
                holder.menu_name.setVisibility(View.GONE);
                holder.wireless.setVisibility(View.VISIBLE);
                holder.wireless.setImageDrawable(holder.defaultWireless);
                holder.parent_menu_text2.setVisibility(View.VISIBLE);
            } else if (parentDto.getIcon().equalsIgnoreCase("fa fa-policy")) {
                holder.menu_icon.setVisibility(View.GONE);
                holder.menu_name.setVisibility(View.GONE);
                holder.wireless.setVisibility(View.VISIBLE);
                // The policy branch sets its own drawable. The wifi and mobile branches restore
                // the image the row was inflated with.
                holder.wireless.setImageResource(R.drawable.privacy_policy_icon);
                holder.parent_menu_text2.setVisibility(View.VISIBLE);
                holder.parent_menu_text2.setText(parentDto.getName());
            } else {
                // Clears the glyph so a recycled row does not keep the previous group's icon.
                holder.menu_icon.setText("");
            }
        }
        // The listener is replaced on every bind so that it captures this row's gPos and DTO, not
        // those of the group the view showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Child clicks always pass a position of 0 or more, so a negative cPos marks a
                // group click: -1 when the group has a url, -2 when its url is null or empty.
                if (!TextUtils.isEmpty(parentDto.getUrl())) {
                    menuClickListener.onChildMenuClick(gPos, -1);
                } else {
                    menuClickListener.onChildMenuClick(gPos, -2);
                }
            }
        });
        return view;
    }

    /**
     * Converts an icon class name into a string resource name
     *
     * @return String, empty when the name has no "-"
     */
    private String iconName(String s) {
        String newString = "";
        if (s.contains("-")) {
            // Both patterns are single literal characters. A name without "-", such as "home",
            // returns "" even if it contains spaces.
            newString = s.replaceAll("-", "_").replaceAll(" ", "_");
            return newString;
        } else {
            return newString;
        }
    }


    @Override
    public View getChildView(final int gPos, final int cPos, boolean isLastChild, View view, ViewGroup parent) {
        final ChildMenuHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.child_menu_item, parent, false);
            holder = new ChildMenuHolder(view);
            view.setTag(holder);
        } else {
            holder = (ChildMenuHolder) view.getTag();
        }
        // Child rows show only the name, with no icon or visibility state to reset.
        final MenuDTO child = (MenuDTO) getChild(gPos, cPos);

        holder.menu_name.setText(child.getName());

        // Re-set on every bind so the captured gPos and cPos match the row now on screen.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuClickListener.onChildMenuClick(gPos, cPos);
            }
        });

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports as selectable, so the list lets each child row be clicked.
        return true;
    }

    /**
     * Caches the group row's views, so a rebind does not need to call findViewById again.
     */
    static class ParentMenuHolder {

        TextView menu_icon;
        PlayTextView menu_name;
        PlayTextView parent_menu_text2;
        RelativeLayout menu_root_rl;
        ImageView wireless;
        Drawable defaultWireless;

        ParentMenuHolder(View view) {
            menu_icon = (TextView) view.findViewById(R.id.parent_menu_icon);
            menu_name = (PlayTextView) view.findViewById(R.id.parent_menu_text);
            menu_root_rl = (RelativeLayout) view.findViewById(R.id.menu_root_rl);
            wireless = (ImageView) view.findViewById(R.id.wirelesss_img);
            // Read right after inflation, before any bind calls setImageDrawable or
            // setImageResource, so it holds the image from the layout itself.
            defaultWireless = wireless.getDrawable();
            parent_menu_text2 = (PlayTextView) view.findViewById(R.id.parent_menu_text2);

        }
    }

    static class ChildMenuHolder {
        PlayTextView menu_name;

        ChildMenuHolder(View view) {
            menu_name = (PlayTextView) view.findViewById(R.id.child_menu_txt);

        }
    }
}
