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

public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    LinearLayout layout;
    private AppPreferences prefs;
    private Activity _activity;
    Alerts _alerts;
    private Uri uploadImageURI;
    private String formId;
    private MetaDataDTO localMetaDataDto;
    private IWirelessPresenter presenter;


    /**
     * Computed display text, keyed by target view id and written by the date and date-time
     * calculations.
     */
    private LinkedHashMap<Integer, String> textValues;
    private LinkedHashMap<String, MetaDataDTO> headers;

    /**
     * Resolves a date formula by replacing each referenced field with its parsed value in epoch
     * milliseconds, one field per recursive call, until no "attrib" remains. It then evaluates the
     * formula and stores the difference in whole days in textValues under textViewId. A field
     * whose text does not parse stays in the formula.
     */
    private void getCalculatedDate(int textViewId, String formula) throws Exception {
        if (this.headers != null) {
            if (formula.contains("attrib")) {
                for (Map.Entry<String, MetaDataDTO> metaData_Dto : headers.entrySet()) {
                    if (CommonUtils.isContain(formula, metaData_Dto.getValue().getFieldName())) {
                        String dateFormat = prefs.getStringValue("DATE_FORMAT", "");
                        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                        Date date = null;
                        try {
                            // Each field's view is looked up by using the MetaDataDTO's hashCode
                            // as the view id.
                            date = sdf.parse(getViewText(metaData_Dto.getValue().hashCode()));
                            String inst = String.valueOf(date.getTime());
                            final String fieldname = metaData_Dto.getValue().getFieldName();
                            if (TextUtils.isEmpty(inst)) {
                                inst = "0";
                            }else{
                                if(inst.contains("-")) {
                                    // Negative millisecond values are put in parentheses so the
                                    // substituted term stays one operand: "a - b" becomes "a -
                                    // (-n)", not "a - -n".
                                    inst = "("+inst+")";
                                }
                            }
                            formula = formula.replace(fieldname, inst);
                            getCalculatedDate(textViewId,formula);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }else {
                String instant = "0";
                Expression e = new Expression(formula);
                double v = e.calculate();
                long resultasLong = (long) v;
                if (Double.isNaN(resultasLong)) {
                    resultasLong = 0;
                }
                instant = resultasLong + "";
                if (textValues != null) {
                    long result = Long.parseLong(instant);
                    String instanttxt = String.format("%02d",
                            TimeUnit.DAYS.convert(result, TimeUnit.MILLISECONDS));
                    // The minus sign is stripped, so the label shows only the magnitude. 86400000
                    // ms yields "01 day" and 172800000 yields "02  days". -86400000 formats as
                    // "-1" and yields "1 day".
                    textValues.put(textViewId, instanttxt.replaceAll("-","")+ (instanttxt.equalsIgnoreCase("01") || instanttxt.equalsIgnoreCase("00") || instanttxt.equalsIgnoreCase("-1") ? " day" : "  days"));
                }
            }
        }
    }


    /**
     * Uses the same substitution scheme as getCalculatedDate, but parses fields with the profile
     * date-time format and shows the result as hours:minutes:seconds.
     */
    private void getCalculatedDateTime(int textViewId, String formula) throws Exception {
        String instant = "0";
        if (this.headers != null) {
            if (formula.contains("attrib")) {
                for (Map.Entry<String, MetaDataDTO> metaData_Dto : headers.entrySet()) {
                    if (CommonUtils.isContain(formula, metaData_Dto.getValue().getFieldName())) {
                        String dateFormat = CommonUtils.getProfileDateTimeFormat(prefs);
                        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                        Date date = null;
                        try {
                            date = sdf.parse(getViewText(metaData_Dto.getValue().hashCode()));
                            String inst = String.valueOf(date.getTime());
                            final String fieldname = metaData_Dto.getValue().getFieldName();
                            if (TextUtils.isEmpty(inst)) {
                                inst = "0";
                            }else{
                                if(inst.contains("-")) {
                                    inst = "("+inst+")";
                                }
                            }
                            formula = formula.replace(fieldname, inst);
                            getCalculatedDateTime(textViewId,formula);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }else {
                Expression e = new Expression(formula);
                double v = e.calculate();
                long resultasLong = (long) v;
                if (Double.isNaN(resultasLong)) {
                    resultasLong = 0;
                }
                instant = resultasLong + "";
                if (textValues != null) {
                    long result = Long.parseLong(instant);
                    // Hours are not wrapped at 24, so 90061000 ms gives "25:01:01".
                    String instanttxt = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(result),
                            TimeUnit.MILLISECONDS.toMinutes(result) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(result)),
                            TimeUnit.MILLISECONDS.toSeconds(result) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(result))
                    );
                    // Minus signs are stripped from every part, so a negative difference shows its
                    // magnitude. -3661000 ms formats as "-1:-1:-1" and is stored as "1:1:1".
                    textValues.put(textViewId, instanttxt.replaceAll("-",""));
                }
            }
        }
    }

    /**
     * @param defaultText ------- It set the default text for textview
     * @return Text view with default values
     */
    private PlayTextView createTextView(final String defaultText) {
        PlayTextView textView = new PlayTextView(_activity);
        textView.setText(defaultText);
        textView.setTextSize(14);
        textView.setPadding(10, 5, 10, 5);
        return textView;
    }

    /**
     * @param defaultText ------- It set the default text for button
     * @return Button with default values
     */
    private Button createButton(final String defaultText) {
        Button button = new Button(_activity);
        button.setText(defaultText);
        button.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        button.setBackgroundResource(R.drawable.button_style);
        return button;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This handler takes three result shapes: extras with a barcode, extras without one (an
        // image thumbnail or a camera capture), and no extras (a picked gallery image).
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String barCode = bundle.getString("BARCODE_STRING");
                if (!TextUtils.isEmpty(barCode)) {
                    int textViewId = bundle.getInt("textid");
                    String type = bundle.getString("type");
                    // For non-edittext fields, the scanned code must match one of the passed
                    // valueDTOs, ignoring case. The first match is shown, and its key drives the
                    // dependent-attribute request.
                    if(!type.equalsIgnoreCase("edittext")) {
                        ArrayList<WirelessValuesDTO> dtoList = (ArrayList<WirelessValuesDTO>) bundle.getSerializable("valueDTOs");
                        boolean isValidData = false;
                        for (WirelessValuesDTO wirelessValuesDTO : dtoList) {
                            if (wirelessValuesDTO.getValue().equalsIgnoreCase(barCode)){
                                setViewText(textViewId, wirelessValuesDTO.getValue());

                                MultiSelectableDTO selectableDTO = new MultiSelectableDTO();
                                selectableDTO.setChecked(false);
                                selectableDTO.setItemName(wirelessValuesDTO.getValue());
                                selectableDTO.setId(wirelessValuesDTO.getKey());

                                presenter.getDependableData(selectableDTO.getId(), "wirelessForms/dependentAttribRecord", localMetaDataDto, true, formId);
                                isValidData = true;
                                break;
                            }
                        }
                        if(isValidData==false)
                            Toast.makeText(_activity, "Invalid Data", Toast.LENGTH_SHORT).show();
                    }else{
                        // Edit text fields take the scanned code as it is, with no check against a
                        // value list.
                        setViewText(textViewId, barCode);
                    }
                } else {
                    String status = bundle.getString("status");
                    if (status != null) {
                        String path = bundle.getString("path");
                        int imageViewId = bundle.getInt("setThumbnailImageId");
                        int imageResId = bundle.getInt("reqCode");
                        Bitmap b = null;
                        Log.i("info", "path " + path);

                        if (status.equalsIgnoreCase("done")) {
                            if (path != null) {
                                try {
                                    // The label for a thumbnail is at the image view id plus
                                    // 10000.
                                    PlayTextView txt = layout.findViewById(imageViewId + 10000);
                                    if (txt != null)
                                        txt.setText(path);

                                    // The path is opened with openFileInput, so it names a file in
                                    // the app's private files directory, not an absolute path.
                                    FileInputStream in = openFileInput(path);
                                    b = BitmapFactoryInstrumentation.decodeStream(in);
                                    in.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (b != null && (ImageView) layout.findViewById(imageResId) != null) {
                                Glide.with(_activity)
                                        .load(b)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).
                                                skipMemoryCache(true))
                                        .into((ImageView) layout.findViewById(imageResId));
                            }
                        }

                    } else {
                        final int imageId = bundle.getInt("setOnItemId");
                        // The file-name label for an image is at the image view id plus 300.
                        // Gallery picks use the same offset.
                        final int fileNameId = imageId + 300;
                        // 1048576 bytes is 1 MiB, the size limit for captured images.
                        final int maxFileSize = 1048576;
                        try {
                            Bitmap mBitmap = MediaStore.Images.Media.getBitmap(_activity.getContentResolver(),
                                    Uri.fromFile(CommonUtils.getTempFileForWF()));
                            // The capture is scaled to a fixed 612 by 816, whatever its aspect
                            // ratio.
                            Bitmap uploadingBitmap = Bitmap.createScaledBitmap(mBitmap, 612, 816, true);
                            // The name has one-second resolution, so two captures in the same
                            // second map to the same file. That is why an existing file is deleted
                            // first.
                            final String CURRENT_TIME_STAMP = "WF_" + new SimpleDateFormat("yyyMMdd_HHmmss", Locale.US).format(new Date());
                            final String fileName = CURRENT_TIME_STAMP + ".PNG";
                            final File imageFile = CommonUtils.createDirAndFileInCache(fileName);
                            if (imageFile.exists())
                                imageFile.delete();
                            FileOutputStream fOut = new FileOutputStream(imageFile);
                            uploadingBitmap.compress(Bitmap.CompressFormat.PNG, 60, fOut);
                            // Integer division by 1048576: any file under 1048576 bytes gives 0
                            // and is accepted. A file of 1048576 bytes or more gives at least 1,
                            // so it is deleted and rejected.
                            long fileSize = imageFile.length() / maxFileSize;
                            if (fileSize < 1) {
                                ((PlayTextView) layout.findViewById(fileNameId)).setText(fileName);
                                layout.findViewById(fileNameId).setVisibility(View.VISIBLE);
                                ((ImageView) layout.findViewById(imageId)).setImageBitmap(uploadingBitmap);
                                fOut.close();
                                layout.findViewById(imageId).setVisibility(View.VISIBLE);
                            } else {
                                imageFile.delete();
                                Toast.makeText(_activity, "Captured image must be less then 1 MB in size.", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            CommonUtils.appendLog("OnActivity result wireless form *** " + CommonUtils.stackTrackInString(e));
                            e.printStackTrace();
                        }

                    }
                }

            } else {
                try {
                    uploadImageURI = data.getData();
                    String filePath = "";
                    // Size is checked before decoding, using the same whole-MiB division as camera
                    // captures. For example, 1048575 bytes passes and 1048576 bytes does not.
                    Long fileSize = Long.valueOf(CommonUtils.getRealSizeFromUri(_activity, uploadImageURI)) / 1048576;
                    if (fileSize < 1) {
                        Bitmap mBitmap = MediaStore.Images.Media.getBitmap(_activity.getContentResolver(), uploadImageURI);
                        if (uploadImageURI != null) {
                            // file: URIs carry the path directly. Other URIs are queried for
                            // OpenableColumns.DISPLAY_NAME, so filePath may hold only a display
                            // name, or stay empty if that column is absent.
                            if (uploadImageURI.toString().startsWith("file:")) {
                                filePath = uploadImageURI.getPath();
                            } else {
                                Cursor cursor = getContentResolver().query(uploadImageURI, null, null, null, null);
                                try {
                                    if (cursor != null && cursor.moveToFirst()) {
                                        int displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                        if (displayNameIndex != -1) {
                                            filePath = cursor.getString(displayNameIndex);
                                        }
                                    }
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }
                        }
                        // requestCode doubles as the target ImageView id, and the label is at that
                        // id plus 300.
                        int fileNameId = requestCode + 300;
                        ((PlayTextView) layout.findViewById(fileNameId)).setText(filePath);
                        layout.findViewById(fileNameId).setVisibility(View.VISIBLE);
                        ((ImageView) layout.findViewById(requestCode)).setImageBitmap(mBitmap);
                        layout.findViewById(requestCode).setVisibility(View.VISIBLE);
                    } else {
                        _alerts.singleButtonAlertDialog(getString(R.string.more_than_one_mb), getString(R.string.ok), null, 0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1. Parts are not zero-padded, so monthOfYear 0 and
        // dayOfMonth 5 give "1/5/" followed by the year.
        String seldate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
        showDateTimeDialog(null, null, seldate);
    }

}
