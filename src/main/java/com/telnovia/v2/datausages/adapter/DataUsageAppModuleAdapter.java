/*
 * Binds the per-API usage beans to list rows. Each row is inflated from the item layout and gets
 * the API name, the formatted size and the icon resource from its bean, on a card tinted with a
 * fresh random color. The adapter keeps the caller's list reference, so the item count and content
 * follow that list.
 */
package com.telnovia.v2.datausages.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.datausages.bean.DataUsageAppModuleBean;
import com.telnovia.v2.utils.PlayTextView;

import java.util.List;
import java.util.Random;

public class DataUsageAppModuleAdapter extends RecyclerView.Adapter<DataUsageAppModuleAdapter.DispatchItemHolder> {
    private Context context;
    private List<DataUsageAppModuleBean> list;

    public DataUsageAppModuleAdapter(Context context, List<DataUsageAppModuleBean> list) {
        this.context = context;
        this.list = list;
    }

    public DispatchItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_data_usage_app_module, viewGroup, false);
        return new DataUsageAppModuleAdapter.DispatchItemHolder(view);
    }

    /**
     * A null entry is skipped, so a recycled row keeps the text, icon and color from its previous
     * binding.
     */
    public void onBindViewHolder(DispatchItemHolder dispatchItemHolder, final int position) {
        DataUsageAppModuleBean dataObj = list.get(position);
        if (dataObj != null) {
            dispatchItemHolder.apiNameTxt.setText(dataObj.getApiName());
            dispatchItemHolder.dataTxt.setText(dataObj.getApiData());
            dispatchItemHolder.img.setImageResource(dataObj.getImage());
            // A new color is drawn on every bind, so the same row can change color when it scrolls
            // back into view.
            dispatchItemHolder.card.setCardBackgroundColor(GerColor());

        }
    }


    /**
     * Fully opaque, with each of red, green and blue drawn uniformly from 0 to 255.
     */
    private int GerColor() {
        Random rnd = new Random();
        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    public int getItemCount() {
        return list.size();
    }

    static class DispatchItemHolder extends RecyclerView.ViewHolder {
        PlayTextView dataTxt, apiNameTxt;
        ImageView img;
        CardView card;

        DispatchItemHolder(View itemView) {
            super(itemView);
            // The item layout's dataTxt view must be a PlayTextView, or this cast fails.
            dataTxt = (PlayTextView) itemView.findViewById(R.id.dataTxt);
            apiNameTxt = itemView.findViewById(R.id.apiNameTxt);
            img = itemView.findViewById(R.id.img);
            card = itemView.findViewById(R.id.card);
        }
    }
}
