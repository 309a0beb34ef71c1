/*
 * Binds each approval record to a row of five text views: step name, role, approver, time and
 * comments. For the approver it prefers the formatted name and falls back to the raw approvedBy
 * value. For the time it picks one of two fields, depending on whether the approval time contains
 * a slash.
 */
package com.telnovia.v2.wirelessforms.audit_info.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.dtos.AuditInfo;
import com.telnovia.v2.utils.PlayTextView;

import java.util.ArrayList;

public class ApprovalHistoryAdapter extends RecyclerView.Adapter<ApprovalHistoryAdapter.ApprovalItemHolder> {
    private Context context;
    private ArrayList<AuditInfo> infos;

    public ApprovalHistoryAdapter(Context context, ArrayList<AuditInfo> infos) {
        this.context = context;
        this.infos = infos;
    }

    @Override
    public ApprovalItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.audit_info_item, parent, false);
        return new ApprovalItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ApprovalItemHolder holder, int position) {
        // Positions come from getItemCount, so they stay within the list.
        AuditInfo auditInfo = infos.get(position);

        holder.textView27.setText(auditInfo.getApprovalStepName());
        holder.textView28.setText(auditInfo.getRoleName());

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to getApprovedBy.
        if (!TextUtils.isEmpty(auditInfo.getFormattedName())) {
            holder.textView29.setText(auditInfo.getFormattedName());
        } else {
            holder.textView29.setText(auditInfo.getApprovedBy());
        }


        // An approval time containing "/" is shown as it is; any other value is replaced by the
        // formatted created-on text. For example, "a/b" is shown directly. getApprovalTime must
        // not be null here, since contains is called on it.
        if(auditInfo.getApprovalTime().contains("/")){
            holder.textView30.setText(auditInfo.getApprovalTime());
        }else {
            holder.textView30.setText(auditInfo.getFormattedCreatedOn());
        }
        holder.textView31.setText(auditInfo.getComments());
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    class ApprovalItemHolder extends RecyclerView.ViewHolder{

        PlayTextView textView27, textView28, textView29, textView30, textView31;
        ApprovalItemHolder(View itemView) {
            super(itemView);

            textView27 = itemView.findViewById(R.id.textView27);
            textView28 = itemView.findViewById(R.id.textView28);
            textView29 = itemView.findViewById(R.id.textView29);
            textView30 = itemView.findViewById(R.id.textView30);
            textView31 = itemView.findViewById(R.id.textView31);
        }
    }
}
