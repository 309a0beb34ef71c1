/*
 * Shows a support web page chosen by the "title" argument and, for the debug title, adds menu
 * actions that either email or save a fixed set of log and database files. onCreateView picks the
 * page through loadSupportUrl, and WebClient keeps navigation inside the WebView while showing a
 * loader. The send and save menu items first check storage permission, then build a dialog listing
 * whichever candidate files exist. Ticks in that dialog reach selectedFileList through the adapter
 * callbacks, and the OK button passes that list to sendFile or saveFile. Saving continues in
 * onActivityResult, which copies each file into the folder the user picked.
 */
package com.telnovia.v2.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.dashboardDriver.view.InspectionDialog;
import com.telnovia.v2.help.adapters.EmailFileListAdapter;
import com.telnovia.v2.realm.RealmDBController;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayTextView;

import io.realm.Realm;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HelpFragment extends BaseFragment implements EmailFileListAdapter.OnItemClickListener {

    private WebView webView;
    private Alerts alerts;
    private String supportTitle;
    /**
     * Files ticked in the dialog, shared by the email and save flows. Filled by onFileItemClick
     * and emptied after a send, after every file has been saved, or when the dialog is closed.
     */
    private ArrayList<File> selectedFileList = new ArrayList<>();
    /**
     * Request code used both for the storage-permission request of the save flow and for the
     * folder picker's activity result; the two arrive through different callbacks, so sharing the
     * value is harmless.
     */
    private final static int SAVE_FILE = 101;
    /**
     * Holds whichever file dialog was built last; the send and save flows each replace it.
     */
    private Dialog fileDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_help, container, false);

        webView = view.findViewById(R.id.web_view);
        alerts = new Alerts(getActivity());

        // The title is lowercased so loadSupportUrl matches it case-insensitively; without a
        // "title" key, supportTitle stays null.
        if (getArguments() != null) {
            if (getArguments().containsKey("title")) {
                supportTitle = getArguments().getString("title").toLowerCase();
            }
        }

        // Offline, no page is loaded at all and only the no-internet alert is shown.
        if (CommonUtils.isOnline(getActivity())) {
            loadSupportUrl(supportTitle);
        } else {
            alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 1);
        }
        // When the "ISLogin" preference is true, the inspection selection dialog opens on every
        // view creation, on top of the support page, with "ISLogin" passed along as true.
        if (AppPreferences.getAppPreferences(getActivity()).getBooleanValue("ISLogin")) {
            InspectionDialog fragment = new InspectionDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ISLogin",true);
            fragment.setArguments(bundle);
            fragment.show(getActivity().getSupportFragmentManager(), "INSPECTION SELECTION");
        }
        return view;
    }

    /**
     * Maps the lowercased title to a URL string resource. Only "debug" also turns on the options
     * menu, so the send and save items exist only on that page. A title matching no case loads
     * nothing, yet JavaScript and the client are still set up.
     */
    private void loadSupportUrl(String title) {
        switch (title) {
            case "help":
                webView.loadUrl(getString(R.string.faq_url));
                break;
            case "contact":
                webView.loadUrl(getString(R.string.contact_url));
                break;
            case "privacy policy":
                webView.loadUrl(getString(R.string.privacy_policy_url));
                break;
            case "about us":
                webView.loadUrl(getString(R.string.about_us_url));
                break;
            case "debug":
                setHasOptionsMenu(true);
                webView.loadUrl(getString(R.string.debug_url));
                break;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebClient());
    }


    /**
     * Loads every link inside this WebView instead of handing it to another app, and brackets each
     * page load with the shared progress loader.
     */
    class WebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            // Returning true tells the WebView the load was handled here, since loadUrl above has
            // already started it.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start shows the loader, and onPageFinished hides it; onReceivedError only
            // delegates, so hiding depends on onPageFinished still being called.
            CommonProgressDialog.showLoader(getActivity());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            CommonProgressDialog.hideLoader();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates the debug menu holding the debug_send and debug_save items handled below; it is
        // only called after loadSupportUrl enabled the menu for the debug title.
        getActivity().getMenuInflater().inflate(R.menu.debug_men, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.debug_send) {
            // Both items need storage permission. With it, the matching dialog opens at once.
            // Without it, a request is made with code 100 for send or SAVE_FILE for save, and
            // onRequestPermissionsResult reopens the same flow.
            if (CommonUtils.checkForPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                initDialog();
            } else {
                CommonUtils.requestForPermission(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        }
        if (item.getItemId() == R.id.debug_save) {
            if (CommonUtils.checkForPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveDialog();
            } else {
                CommonUtils.requestForPermission(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, SAVE_FILE);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the file dialog for the email flow. It differs from saveDialog only in calling
     * prepareListForEmailFiles, which fills the list and shows the dialog. Tapping outside does
     * not close it, and the close button also drops any ticked files.
     */
    private void initDialog() {
        try {
            fileDialog = new Dialog(getActivity());
            fileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fileDialog.setContentView(R.layout.list_dialog_layout);
            fileDialog.setCanceledOnTouchOutside(false);
            fileDialog.findViewById(R.id.txt_close)
                    .setOnClickListener(view -> {
                        selectedFileList.clear();
                        fileDialog.dismiss();
                    });
            prepareListForEmailFiles(fileDialog);
        } catch (Exception e) {
            CommonUtils.appendLog("In initDialog::: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }

    /**
     * Same dialog as initDialog, but filled by prepareListForSaveFiles, so OK leads to saveFile
     * instead of sendFile.
     */
    private void saveDialog() {
        try {
            fileDialog = new Dialog(getActivity());
            fileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fileDialog.setContentView(R.layout.list_dialog_layout);
            fileDialog.setCanceledOnTouchOutside(false);
            fileDialog.findViewById(R.id.txt_close)
                    .setOnClickListener(view -> {
                        selectedFileList.clear();
                        fileDialog.dismiss();
                    });
            prepareListForSaveFiles(fileDialog);
        } catch (Exception e) {
            CommonUtils.appendLog("In initDialog::: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100: {
                // An empty result array means the request was interrupted, so it is asked again.
                // Otherwise the dialog opens once for each granted entry, which is once, because a
                // single permission is requested.
                if (grantResults.length > 0) {
                    for (int permission : grantResults) {
                        if (permission == PackageManager.PERMISSION_GRANTED) {
                            initDialog();
                        }
                    }
                } else {
                    CommonUtils.requestForPermission(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                }
                break;
            }
            case 101: {
                if (grantResults.length > 0) {
                    for (int permission : grantResults) {
                        if (permission == PackageManager.PERMISSION_GRANTED) {
                            saveDialog();
                        }
                    }
                } else {
                    CommonUtils.requestForPermission(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, SAVE_FILE);
                }
                break;
            }
        }
    }

    /**
     * Lists the four fixed file names in CommonUtils.getDirectory() and keeps only those that
     * exist. For example, if only debug.txt and WSRequest.txt exist, the dialog shows those two
     * rows. If none exist, the no-data alert is shown and the dialog never opens. The adapter
     * reports ticks back through this fragment's onFileItemClick and OnFileItemRemove.
     */
    private void prepareListForEmailFiles(Dialog fileDialog) {
        RealmDBController.getInstance().pullDb(Realm.getDefaultInstance());
        File path = CommonUtils.getDirectory();
        File file;
        String[] fileList = new String[4];
        fileList[0] = "Bluetooth_logs.txt";
        fileList[1] = "debug.txt";
        fileList[2] = "WSRequest.txt";
        fileList[3] = "TelnoViaV2.realm";
        ArrayList<File> selectedFiles = new ArrayList<>();
        for (String fileName : fileList) {
            file = new File(path, fileName);
            if (file.exists()) {
                selectedFiles.add(file);
            }
        }
        if (!selectedFiles.isEmpty()) {
            EmailFileListAdapter adapter = new EmailFileListAdapter(getActivity(), selectedFiles, this);
            RecyclerView configRecyclerView = fileDialog.findViewById(R.id.email_file_list);
            configRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            configRecyclerView.setAdapter(adapter);

            PlayTextView ok = fileDialog.findViewById(R.id.btn_ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK with nothing ticked just closes the dialog. This check also ensures
                    // sendFile never receives an empty list, which its subject building needs.
                    if (selectedFileList != null && selectedFileList.size() > 0) {
                        sendFile(selectedFileList);
                    }
                    fileDialog.dismiss();
                }
            });
            fileDialog.show();
        } else {
            alerts.singleButtonAlertDialog(getString(R.string.no_data_found), getString(R.string.ok), null, 0);
        }
    }

    /**
     * Builds the same list of existing candidate files as prepareListForEmailFiles; only the OK
     * action differs, calling saveFile.
     */
    private void prepareListForSaveFiles(Dialog fileDialog) {
        RealmDBController.getInstance().pullDb(Realm.getDefaultInstance());
        File path = CommonUtils.getDirectory();
        File file;
        String[] fileList = new String[4];
        fileList[0] = "Bluetooth_logs.txt";
        fileList[1] = "debug.txt";
        fileList[2] = "WSRequest.txt";
        fileList[3] = "TelnoViaV2.realm";
        ArrayList<File> selectedFiles = new ArrayList<>();
        for (String fileName : fileList) {
            file = new File(path, fileName);
            if (file.exists()) {
                selectedFiles.add(file);
            }
        }
        if (!selectedFiles.isEmpty()) {
            EmailFileListAdapter adapter = new EmailFileListAdapter(getActivity(), selectedFiles, this);
            RecyclerView configRecyclerView = fileDialog.findViewById(R.id.email_file_list);
            configRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            configRecyclerView.setAdapter(adapter);

            PlayTextView ok = fileDialog.findViewById(R.id.btn_ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedFileList != null && selectedFileList.size() > 0) {
                        saveFile(selectedFileList);
                    }
                    fileDialog.dismiss();
                }
            });
            fileDialog.show();
        } else {
            alerts.singleButtonAlertDialog(getString(R.string.no_data_found), getString(R.string.ok), null, 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onFileItemClick(File fileName) {
        // Adds without checking for duplicates, which is why OnFileItemRemove removes every entry
        // with a matching name.
        selectedFileList.add(fileName);
    }

    @Override
    public void OnFileItemRemove(String fileName) {
        if (selectedFileList != null && selectedFileList.size() > 0) {
            for (int pos = 0; pos < selectedFileList.size(); pos++) {
                if (selectedFileList.get(pos).getName().equals(fileName)) {
                    // After a removal the next element shifts into pos, so pos is stepped back to
                    // examine it. For example, with [a, a, b] and name "a", both a entries go and
                    // [b] remains.
                    selectedFileList.remove(pos);
                    pos--;
                }
            }
        }
    }

    /**
     * The field and the argument are the same list here, as the OK handler passes selectedFileList
     * itself. It has to survive until onActivityResult, which reads it once the user has picked a
     * folder with the system tree picker.
     */
    private void saveFile(ArrayList<File> selectedFileList) {
        this.selectedFileList = selectedFileList;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // These extras are hints to the document picker's display; the result comes back to
        // onActivityResult under SAVE_FILE.
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        intent.putExtra("android.content.extra.FANCY", true);
        intent.putExtra("android.content.extra.SHOW_FILESIZE", true); // Show file sizes next to the filenames.
        startActivityForResult(intent, SAVE_FILE);
    }


    /**
     * Sends every ticked file as a multi-attachment email intent with a chooser. Each file becomes
     * a URI through CommonUtils.getUriFromFile, and the file names form the subject.
     */
    private void sendFile(ArrayList<File> selectedFileList) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        sendIntent.setType("plain/text");

        ArrayList<Uri> uriList = new ArrayList<Uri>();
        StringBuilder temp = new StringBuilder();
        Uri uri;
        for (File file : selectedFileList) {
            Log.e("file path is: ", file.getAbsolutePath());
            uri = CommonUtils.getUriFromFile(file, getActivity());
            temp.append(" ").append(file.getName()).append(",");
            uriList.add(uri);
        }
        StringBuffer text = new StringBuffer(temp.toString());
        // Drops the trailing comma, so two files give the subject " debug.txt, WSRequest.txt".
        // This needs at least one file, or deleteCharAt would get index -1.
        text.deleteCharAt(text.length() - 1);

        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"logs@support.example"});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, text.toString());
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Please find attachments.");
        sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);

        Intent chooser = Intent.createChooser(sendIntent, "Email:");
        if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Grants read and write access to every URI for each app that can take the intent, so
            // whichever one is chosen can open the attachments.
            List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                for (Uri streamUri : uriList) {
                    getActivity().grantUriPermission(packageName, streamUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            }
            getActivity().startActivity(chooser);
        } else {
            Toast.makeText(getActivity(), "There is no application to handle this task", Toast.LENGTH_SHORT).show();
        }
        // This is the same list the caller passed in, so the selection is emptied whether or not
        // an app was found.
        if (this.selectedFileList != null) {
            this.selectedFileList.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful folder pick of the save flow gets here, and data then carries the
        // chosen tree URI.
        if (requestCode == SAVE_FILE && resultCode == Activity.RESULT_OK) {
            Uri treeUri = data.getData();
            Timber.e("treeUri : %s", treeUri.toString());
            final DocumentFile documentFile = DocumentFile.fromTreeUri(requireContext(), treeUri);
            // The existing files in the chosen folder are only logged; they do not affect how the
            // new files are named or written.
            for (DocumentFile file : documentFile.listFiles()) {
                Timber.e("Found file " + file.getName() + " with size " + file.length());
                Timber.e("AlreadyFilesNames :  %s", file.getName());
                Timber.e("alreadyFile :  %s", file.getName());
            }
            for (File next : selectedFileList) {
                CommonUtils.getUriFromFile(next, getActivity());
                // Each file is read whole into a byte array sized by its length, cast to int, and
                // written out below as one block.
                int size = (int) next.length();
                byte[] bytes = new byte[size];
                try {
                    BufferedInputStream buf = new BufferedInputStream(new FileInputStream(next));
                    buf.read(bytes, 0, bytes.length);
                    buf.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The provider may make the name unique when a file with that name already exists.
                // Every "(1)" is stripped from the assigned name before renaming, so
                // "debug(1).txt" becomes "debug.txt".
                DocumentFile newFile = documentFile.createFile("*/*", next.getName());
                String newFileName = newFile.getName();
                Timber.e("newFileName :before : %s", newFileName);
                String fileName = newFileName.replace("(1)", "");
                newFile.renameTo(fileName);
                Timber.e("newFileName :after : %s", fileName);
                Timber.e("newFile :after : %s", newFile.getName());

                OutputStream outStream;
                try {
                    // Writes the buffered bytes through the content resolver to the new document's
                    // URI; failures are only logged, and the loop goes on to the next file.
                    outStream = requireActivity().getContentResolver().openOutputStream(newFile.getUri());
                    outStream.write(bytes);
                    outStream.close();
                } catch (FileNotFoundException e) {
                    Timber.e("File Not Found, reason: %s", e);
                } catch (IOException e) {
                    Timber.e("IOException, reason: %s", e);

                }
            }
            // Runs after all selected files are handled, so a later save or send starts with an
            // empty selection.
            if (this.selectedFileList != null) {
                this.selectedFileList.clear();
            }
        }
    }
}
