package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.MultiSelectableDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.mariuszgromada.math.mxparser.Expression;

/**
 * Form screen that builds its fields at runtime, fills them from barcode scans, camera captures
 * and gallery picks, and works out time differences between date fields.
 */
public class YLogFormsActivity extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    private Activity _activity;
    Alerts _alerts;
    LinearLayout layout;
    private AppPreferences prefs;
    private String formId;
    private LinkedHashMap<String, MetaDataDTO> headers;
    private MetaDataDTO localMetaDataDto;
    private IWirelessPresenter presenter;
    /**
     * Calculated durations, keyed by the view id they belong to and stored as "HH:MM:SS" text.
     */
    private LinkedHashMap<Integer, String> textValues;
    /**
     * The last gallery pick is kept so it can be read again after this screen returns.
     */
    private Uri uploadImageURI;

    /**
     * Each date field named in the formula is replaced by its epoch milliseconds, then the method
     * calls itself on the new text. The pass that finds no "attrib" left evaluates the formula and
     * stores the result under id.
     */
    private void getCalculatedDateTime(int id, String child) throws Exception {

        if (headers != null) {
            // While the formula still names attributes, substitution is not finished.
            if (child.contains("attrib")) {
                for (Map.Entry<String, MetaDataDTO> mapRecord : headers.entrySet()) {
                    if (CommonUtils.isContain(child, mapRecord.getValue().getFieldName())) {
                        SimpleDateFormat sdf;
                        String timeZone, val;
                        timeZone = CommonUtils.getProfileDateTimeFormat(prefs);
                        // Dates are parsed with the format from the user's profile, so field text
                        // in any other format will not parse.
                        sdf = new SimpleDateFormat(timeZone);
                        try {
                            val = (String.valueOf(sdf.parse(getViewText(mapRecord.getValue().hashCode())).getTime()));
                            // A negative value is wrapped in parentheses so that "a-b" becomes
                            // "x-(-y)" and not "x--y".
                            child = child.replace(mapRecord.getValue().getFieldName(),
                                    TextUtils.isEmpty(val) ? "0" : val.contains("-") ? "(" + val + ")" : val);
                            getCalculatedDateTime(id, child);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                Expression e = new Expression(child);
                // The result is cut to whole milliseconds.
                long result = (long) e.calculate();
                if (Double.isNaN(result)) {
                    result = 0;
                }
                if (textValues != null) {
                    long time = Long.parseLong(result + "".replace("-", " "));
                    // The parts are hours, then the minutes left over, then the seconds left over.
                    // For example, 5,400,000 ms gives "01:30:00".
                    String hms = String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(time),
                            TimeUnit.MILLISECONDS.toMinutes(time) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                            TimeUnit.MILLISECONDS.toSeconds(time) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time)));
                    // Minus signs are dropped, so a negative difference is shown as its size.
                    textValues.put(id, hms.replaceAll("-", ""));
                }
            }
        }
    }

    private PlayTextView createTextView(String label) {
        PlayTextView textview = new PlayTextView(_activity);
        textview.setText(label);
        textview.setTextSize(14f);
        textview.setPadding(10, 5, 10, 5);
        return textview;
    }


    private Button createButton(String label) {
        Button b1 = new Button(_activity);
        b1.setText(label);
        b1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        b1.setBackgroundResource(R.drawable.button_style);
        return b1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            Uri imageUri;
            Bitmap bitmap = null;
            // A result with extras is a barcode scan, a saved image (a "status" key is present) or
            // a camera capture. A result without extras is a gallery pick.
            if (extras != null) {
                String barcodeString = extras.getString("BARCODE_STRING");
                if (!TextUtils.isEmpty(barcodeString)) {
                    int textId = extras.getInt("textid");
                    String type = extras.getString("type");
                    boolean invalid = true;
                    // A free-text field takes the scanned text as it is. Any other field takes it
                    // only if it matches one of its options.
                    if (type.equalsIgnoreCase("edittext")) {
                        setViewText(textId, barcodeString);
                    } else {
                        for (WirelessValuesDTO valuesDTO : (ArrayList<WirelessValuesDTO>) extras.getSerializable("valueDTOs")) {
                            // The first case-insensitive match wins. The option's own spelling is
                            // shown, and fields that depend on it are refreshed.
                            if (valuesDTO.getValue().equalsIgnoreCase(barcodeString)) {
                                invalid = false;
                                setViewText(textId, valuesDTO.getValue());
                                MultiSelectableDTO selectableDTO = new MultiSelectableDTO();
                                selectableDTO.setChecked(false);
                                selectableDTO.setItemName(valuesDTO.getValue());
                                selectableDTO.setId(valuesDTO.getKey());
                                presenter.getDependableData(selectableDTO.getId(), "wirelessForms/dependentAttribRecord", localMetaDataDto, true, formId);
                                break;
                            }
                        }
                        if (invalid) {
                            Toast.makeText(_activity, "Invalid Data", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (extras.getString("status") != null) {
                        String path = extras.getString("path");
                        int setThumbnailImageId = extras.getInt("setThumbnailImageId");
                        int reqCode = extras.getInt("reqCode");
                        Log.i("info", "path " + path);
                        if (extras.getString("status").equalsIgnoreCase("done")) {
                            if (path != null) {
                                try {
                                    // The file-name label sits 10000 ids above its thumbnail id.
                                    PlayTextView textView = layout.findViewById(setThumbnailImageId + 10000);
                                    if (textView != null) {
                                        textView.setText(path);
                                    }
                                    // openFileInput reads from the app's private files directory,
                                    // so path must be a bare file name with no separators.
                                    FileInputStream is = openFileInput(path);
                                    bitmap = BitmapFactoryInstrumentation.decodeStream(is);
                                    is.close();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (bitmap != null) {
                                // Both caches are skipped because the bitmap was just decoded and
                                // must not be replaced by an older cached image.
                                Glide.with(_activity).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) layout.findViewById(reqCode));
                            }
                        }

                    } else {
                        try {
                            int setOnItemId = extras.getInt("setOnItemId");
                            // The file-name label sits 300 ids above its image view.
                            int textId = setOnItemId+300;
                            Bitmap originalImage = MediaStore.Images.Media.getBitmap(_activity.getContentResolver(), Uri.fromFile(CommonUtils.getTempFileForWF()));

                            // The image is forced to exactly 612x816, whatever its aspect ratio.
                            Bitmap scaledImage = Bitmap.createScaledBitmap(originalImage, 612, 816, true);

                            // Locale.US keeps the timestamp digits ASCII in the file name.
                            String timeStamp = new SimpleDateFormat("yyyMMdd_HHmmss", Locale.US).format(new Date());

                            String picName = "WF_" + timeStamp;

                            File file = CommonUtils.createDirAndFileInCache(picName + ".PNG");

                            if (file.exists())

                                file.delete();
                            FileOutputStream outputStream;

                            outputStream = new FileOutputStream(file);

                            // PNG is lossless, so the quality value 60 has no effect. The file
                            // size depends on the pixels alone.
                            scaledImage.compress(Bitmap.CompressFormat.PNG, 60, outputStream);
                            // Integer division by 1,048,576, so fileSize is 0 only for files under
                            // 1 MiB.
                            long fileSize = (file.length() / 1048576);
                            if (fileSize < 1) {
                                PlayTextView tv = layout.findViewById(textId);
                                tv.setText(picName + ".PNG");
                                layout.findViewById(textId).setVisibility(View.VISIBLE);
                                final ImageView imageView = layout.findViewById(setOnItemId);
                                imageView.setImageBitmap(scaledImage);
                                outputStream.close();
                                imageView.setVisibility(View.VISIBLE);
                            } else {
                                file.delete();
                                Toast.makeText(_activity, "Captured image must be less then 1 MB in size.", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            CommonUtils.appendLog("OnActivity result wireless form *** " + CommonUtils.stackTrackInString(e));
                            e.printStackTrace();
                        }
                    }
                }
            }
            else
            {
                try {
                    imageUri = data.getData();
                    uploadImageURI = imageUri;
                    // The same 1 MiB limit applies to gallery picks, checked before the image is
                    // decoded.
                    long fileSize = Long.valueOf(CommonUtils.getRealSizeFromUri(_activity ,imageUri));

                    if (fileSize / 1048576 < 1) {
                        ImageView imageView;
                        String imgDecodableString = "";
                        bitmap = MediaStore.Images.Media.getBitmap(_activity.getContentResolver(), imageUri);
                        if (imageUri != null) {
                            if (imageUri.toString().startsWith("file:")) {
                                /*file URI: use its path*/
                                imgDecodableString = imageUri.getPath();
                            } else {
                                /*content URI: read the display name*/
                                Cursor cursor = getContentResolver().query(imageUri, null, null, null, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                    if (nameIndex != -1) {
                                        imgDecodableString = cursor.getString(nameIndex);
                                    }
                                }
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                        // The request code doubles as the image view id, and its label sits 300
                        // ids above it.
                        PlayTextView tv = layout.findViewById(requestCode + 300);
                        tv.setText(imgDecodableString);
                        layout.findViewById(requestCode + 300).setVisibility(View.VISIBLE);
                        imageView = layout.findViewById(requestCode);
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                    } else
                        _alerts.singleButtonAlertDialog(getString(R.string.more_than_one_mb), getString(R.string.ok), null, 0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, so they are shifted by one. Month 2, day 5 becomes "3/5/"
        // followed by the year, with no zero padding.
        showDateTimeDialog(null, null, (month + 1) + "/" + dayOfMonth + "/" + year);
    }
}
