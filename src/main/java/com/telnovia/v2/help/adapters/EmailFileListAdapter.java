/*
 * Lists files as checkbox rows in a RecyclerView and keeps the checked files in an in-memory set.
 * Checking a box adds the File to the set and passes it to the listener; unchecking removes it and
 * reports only the file name. Each bind restores the box from the set, so checked state survives
 * view recycling and scrolling.
 */
package com.telnovia.v2.help.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EmailFileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<File> files;
    /**
     * HashSet uses File equality, which compares paths, so two list entries with the same path
     * share one checked state.
     */
    private final Set<File> selectedFiles = new HashSet<>();
    /**
     * Receives every check and uncheck; it is called on each click and is not null-checked here.
     */
    OnItemClickListener onItemClickListener;



    public EmailFileListAdapter(Context context, List<File> files,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.files = files;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.email_text_layout, parent, false);
        FileViewHolder tourListHolder = new FileViewHolder(view);

        return tourListHolder;


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        FileViewHolder mHolder = (FileViewHolder) holder;
        mHolder.file_name.setText(files.get(position).getName());
        // The state is set before the listener is attached and with an OnClickListener, so this
        // programmatic change triggers no callback; only user taps do.
        mHolder.cb_select.setChecked(selectedFiles.contains(files.get(position)));
        mHolder.cb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the box has already toggled, so isChecked gives the new
                // state: true means the user just checked it.
                if(mHolder.cb_select.isChecked())
                {
                    File file = files.get(position);
                    selectedFiles.add(file);
                    onItemClickListener.onFileItemClick(file);
                }else {
                    selectedFiles.remove(files.get(position));
                    // The listener gets the name rather than the File, so callers match removals
                    // by name.
                    onItemClickListener.OnFileItemRemove(files.get(position).getName());
                }
            }
        });

    }
    private void sendFile(int position) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("plain/text");
        Uri uri;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            uri= FileProvider.getUriForFile(context, "com.yloglite.activity.provider",files.get(position));

        }else {
            uri = Uri.fromFile(files.get(position));
        }
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, files.get(position).getName());
        intent.putExtra(Intent.EXTRA_TEXT, "Please find attachments.");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        Intent chooser = Intent.createChooser(intent, "Email:");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooser);
        } else {
           Toast.makeText(context,"There is no application to handle this task",0).show();
        }
    }
    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Holds the name label and checkbox of one email_text_layout row.
     */
    class FileViewHolder extends RecyclerView.ViewHolder {

        PlayTextView file_name;
        CheckBox cb_select;
        public FileViewHolder(View itemView) {
            super(itemView);
            file_name = itemView.findViewById(R.id.file_name);
            cb_select = (CheckBox) itemView.findViewById(R.id.cb_select);
        }
    }

    /**
     * Callbacks for the checkbox toggles in onBindViewHolder.
     */
    public interface OnItemClickListener {

        void onFileItemClick(File content);
        void OnFileItemRemove(String fileName);
    }

}
