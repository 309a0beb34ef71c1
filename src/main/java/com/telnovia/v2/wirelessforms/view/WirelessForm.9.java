package com.telnovia.v2.wirelessforms.view;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.telnovia.v2.R;
import com.telnovia.v2.barcode.PictureCodeActivity;
import com.telnovia.v2.cameracapture.SignatureCapture;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.MultiSelectableDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.pod.view.CameraCaptureActivity;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.dialogs.SearchableDialog;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    LinearLayout layout;
    private Activity _activity;
    private AppPreferences prefs;
    Alerts _alerts;
    private IWirelessPresenter presenter;
    private String formId;
    private boolean isForEdit = false;
    private MetaDataDTO localMetaDataDto;

    /**
     * Builds one date or date-time row: a label at weight 0.4 and, at 0.6, a read-only text box
     * with a calendar icon. A null viewAdd puts the row in the top-level form layout; otherwise it
     * goes into the given container.
     */
    private void createDateField(MetaDataDTO metaDataDTO, boolean isOnlyDate, String isMandatory, LinearLayout viewAdd) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setWeightSum(1);
        PlayTextView textView;
        if (viewAdd == null) {
            textView = createTextView(metaDataDTO.getLabel());
        } else {

            textView = createTextView(metaDataDTO.getLabel());
        }
        // Labels of mandatory fields ("Y", any case) are drawn in black. isMandatory must be
        // non-null.
        if (isMandatory.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams params40 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        params40.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params40);

        linearLayout.addView(textView);
        LinearLayout innerLinearLayout = new LinearLayout(_activity);
        innerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams innerLinearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
        innerLinearLayout.setLayoutParams(innerLinearLayoutParams);

        PlayEditText editText = new PlayEditText(_activity);
        // The field's view id is its metadata hash code, so two fields on one screen with equal
        // hash codes would share an id and a lookup would find only one of them.
        editText.setId(metaDataDTO.hashCode());
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setSingleLine(true);
        editText.setTextSize(15);
        // Disabled so the value can only be set through the picker icon, not typed.
        editText.setEnabled(false);
        String name = metaDataDTO.getFieldContains();
        // Prefill happens only for new forms and only when fieldContains is non-empty. Locale.US
        // keeps digits and month names independent of the device language.
        if (!isForEdit) {
            if (isOnlyDate) {
                if (!TextUtils.isEmpty(name)) {
                    // prefill with the current date
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat format = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), Locale.US);
                    editText.setText(format.format(new Date()));
                }
            } else {
                if (!TextUtils.isEmpty(name)) {
                    // prefill with the current date and time
                    SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);
                    editText.setText(format.format(new Date()));
                }
            }
        }

        // The inner layout has no weight sum, so the 0.5 text and 0.1 icon split its width 5:1.
        LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        editText.setLayoutParams(linearLayoutParams1);


        innerLinearLayout.addView(editText);


        // add event icon
        ImageView eventIcon = new ImageView(_activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        params.gravity = Gravity.CENTER_VERTICAL;
        eventIcon.setLayoutParams(params);
        eventIcon.setImageDrawable(getResources().getDrawable(R.drawable.event_cal));

        if (isForEdit) {
            // In edit mode getIsEditable must be non-null; non-editable fields get no click
            // handler and the icon does nothing.
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                clickOnCalenderImage(eventIcon, editText, isOnlyDate, name, metaDataDTO);
            }
        } else {
            clickOnCalenderImage(eventIcon, editText, isOnlyDate, name, metaDataDTO);
        }

        innerLinearLayout.addView(eventIcon);
        linearLayout.addView(innerLinearLayout);
        if (viewAdd == null) {
            layout.addView(linearLayout);
        } else {
            viewAdd.addView(linearLayout);
        }
    }

    /**
     * Builds a time row laid out like a date row, with the clock icon added only under the
     * conditions below.
     */
    private void createTimeField(MetaDataDTO metaDataDTO, String isMandatory, LinearLayout viewAdd) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setWeightSum(1);
        PlayTextView textView = null;
        if (viewAdd == null) {
            textView = createTextView(metaDataDTO.getLabel());
        } else {

            textView = createTextView(metaDataDTO.getLabel());
        }
        if (isMandatory.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams params40 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        params40.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params40);
        linearLayout.addView(textView);
        LinearLayout innerLinearLayout = new LinearLayout(_activity);
        innerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams innerLinearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
        innerLinearLayout.setLayoutParams(innerLinearLayoutParams);

        PlayEditText editText = new PlayEditText(_activity);
        editText.setId(metaDataDTO.hashCode());
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setSingleLine(true);
        editText.setTextSize(15);
        editText.setEnabled(false);

        LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        editText.setLayoutParams(linearLayoutParams1);
        innerLinearLayout.addView(editText);


        // add event icon
        ImageView eventIcon = new ImageView(_activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        params.gravity = Gravity.CENTER_VERTICAL;
        eventIcon.setLayoutParams(params);
        eventIcon.setImageDrawable(getResources().getDrawable(R.drawable.event_time));
        if (isForEdit) {
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                clickOnTimeImage(eventIcon, editText, metaDataDTO);
            }
        } else {
            clickOnTimeImage(eventIcon, editText, metaDataDTO);
        }


        // Precondition: getFieldContains must be non-null here. A "current time" field is
        // prefilled and never gets its icon, so it cannot be changed. Other fields show the icon
        // only when they have no calculation formula.
        if (metaDataDTO.getFieldContains().equalsIgnoreCase("current time")) {
            String currentDateTime = CommonUtils.utilDateInFormat(new Date(), CommonUtils.getProfileTimeFormat(prefs));
            editText.setText(currentDateTime);
        } else {
            if (TextUtils.isEmpty(metaDataDTO.getCalculationFormula())) {
                innerLinearLayout.addView(eventIcon);
            }
        }
        linearLayout.addView(innerLinearLayout);
        if (viewAdd == null) {
            layout.addView(linearLayout);
        } else {
            viewAdd.addView(linearLayout);
        }

    }


    private void clickOnTimeImage(ImageView eventIcon, PlayEditText editText, MetaDataDTO metaDataDTO) {
        // The clock is 12-hour only when TIME_FORMAT equals "12 Hours", ignoring case; a missing
        // or empty preference gives 24-hour.
        boolean is24Hour = !prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours");
        eventIcon.setOnClickListener(view -> showTimeDialog(editText, metaDataDTO, is24Hour));
    }

    private void clickOnCalenderImage(ImageView eventIcon, PlayEditText editText, boolean isOnlyDate, String name, MetaDataDTO metaDataDTO) {
        eventIcon.setOnClickListener(view -> showDatePicker(editText, isOnlyDate, name, metaDataDTO));
    }


    /**
     * Builds an image field: camera and upload icons, or, for a view-only field, an empty
     * placeholder, followed by a hidden thumbnail and label filled in after a result.
     */
    private void createImageUploadCaptureField(MetaDataDTO metaDataDTO, String isMandatory, LinearLayout viewAdd) {

        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(linearLayoutParams);

        PlayTextView textView;
        LinearLayout innerLinearLayout = new LinearLayout(_activity);
        innerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        innerLinearLayout.setWeightSum(1);
        if (viewAdd == null) {
            textView = createTextView(metaDataDTO.getLabel());
        } else {
            textView = createTextView(metaDataDTO.getLabel());
        }
        if (isMandatory.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }

        LinearLayout.LayoutParams params40 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        params40.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params40);

        innerLinearLayout.addView(textView);
        LinearLayout captureImageLayout = new LinearLayout(_activity);
        captureImageLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams captureImageLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
        captureImageLayout.setLayoutParams(captureImageLayoutParams);
        int hashCode = metaDataDTO.hashCode();
        int startActivity = metaDataDTO.getStartActivityCode(hashCode);

        ImageView imageView = new ImageView(_activity);
        // The request code doubles as the view id of the hidden thumbnail ImageView, and the
        // thumbnail label id sits 300 above it. If getStartActivityCode returns 1000, requestCode
        // is 1212 and bitmapPicture is 1512. The result handler can find both views from the
        // request code alone.
        int requestCode = startActivity + 212;
        int bitmapPicture = requestCode + 300;
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.camera));

        imageView.setOnClickListener(view -> {
            Intent intent = new Intent(_activity, CameraCaptureActivity.class);
            intent.putExtra("setOnItemId", requestCode);
            intent.putExtra("isForWirelessForm", true);
            intent.putExtra("setThumbnailImageId", bitmapPicture);
            startActivityForResult(intent, requestCode);

        });

        captureImageLayout.addView(imageView);
        captureImageLayout.addView(createTextView(" / "));
        ImageView uploadImageIcon = new ImageView(_activity);
        uploadImageIcon.setImageDrawable(getResources().getDrawable(R.drawable.file_upload));
        uploadImageIcon.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

            intent.setType("image/*");
            // The gallery pick reuses the camera's request code, so both sources return to the
            // same handler and fill the same thumbnail.
            startActivityForResult(intent, requestCode);
        });
        captureImageLayout.addView(uploadImageIcon);


        // View-only fields get no capture icons, only a hidden image slot.
        if (metaDataDTO.getViewOnlyField()) {
            ImageView bitmapImageView = new ImageView(_activity);
            bitmapImageView.setId(requestCode);
            bitmapImageView.setLayoutParams(new LinearLayout.LayoutParams(80, 80));
            bitmapImageView.setVisibility(View.VISIBLE);

            LinearLayout bitmapLayout = new LinearLayout(_activity);
            bitmapLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
            bitmapLayout.setLayoutParams(params);

            bitmapImageView.setVisibility(View.GONE);
            bitmapLayout.addView(bitmapImageView);
            innerLinearLayout.addView(bitmapLayout);
        } else {
            innerLinearLayout.addView(captureImageLayout);
        }
        linearLayout.addView(innerLinearLayout);
        LinearLayout bitmapLayout2 = new LinearLayout(_activity);
        bitmapLayout2.setPadding(5, 5, 5, 5);
        bitmapLayout2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView imageViewBitmap = new ImageView(_activity);
        int idInflate1 = requestCode;
        imageViewBitmap.setId(idInflate1);
        imageViewBitmap.setLayoutParams(new LinearLayout.LayoutParams(80, 80));
        imageViewBitmap.setVisibility(View.GONE);
        bitmapLayout2.addView(imageViewBitmap);

        PlayTextView textViewGone = createTextView(" ");
        int idInflate = bitmapPicture;
        textViewGone.setId(idInflate);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        params1.gravity = Gravity.CENTER_VERTICAL;
        params1.setMargins(10, 0, 0, 0);
        textViewGone.setLayoutParams(params1);
        textViewGone.setVisibility(View.GONE);
        bitmapLayout2.addView(textViewGone);

        linearLayout.addView(bitmapLayout2);

        if (viewAdd == null) {
            layout.addView(linearLayout);
        } else {
            viewAdd.addView(linearLayout);
        }
    }


    /**
     * Builds a signature field: a 200-pixel tall framed box that opens signature capture on tap,
     * with a hidden label for the result.
     */
    private void createSignField(MetaDataDTO metaDataDTO, String isMandatory, LinearLayout viewAdd) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(linearLayoutParams);

        PlayTextView textView;
        if (viewAdd == null) {
            textView = createTextView(metaDataDTO.getLabel());
        } else {
            textView = createTextView(metaDataDTO.getLabel());
        }

        if (isMandatory.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams params40 = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        params40.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params40);
        linearLayout.addView(textView);

        ImageView imageViewSign = new ImageView(_activity);
        int idInflate = metaDataDTO.hashCode();
        // This uses the same +212 / +300 scheme as image fields: the signature ImageView takes the
        // request code as its id, and the hidden label takes requestCode + 300.
        int requestCode = metaDataDTO.getStartActivityCode(idInflate) + 212;
        int bitmapImageViewId = requestCode + 300;

        imageViewSign.setId(requestCode);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200);
        Drawable background = ResourcesCompat.getDrawable(getResources(), R.drawable.edt_txt_shape, null);
        imageViewSign.setBackgroundDrawable(background);
        imageViewSign.setLayoutParams(params);


        if (isForEdit) {
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                imageViewSign.setOnClickListener(view -> {
                    Intent intent = new Intent(_activity, SignatureCapture.class);
                    intent.putExtra("reqCode", requestCode);
                    intent.putExtra("setThumbnailImageId", bitmapImageViewId);
                    startActivityForResult(intent, requestCode);
                });
            }
        } else {
            imageViewSign.setOnClickListener(view -> {
                Intent intent = new Intent(_activity, SignatureCapture.class);
                intent.putExtra("reqCode", requestCode);
                intent.putExtra("setThumbnailImageId", bitmapImageViewId);
                startActivityForResult(intent, requestCode);
            });
        }

        PlayTextView textViewGone = new PlayTextView(_activity);
        textViewGone.setId(bitmapImageViewId);
        textViewGone.setVisibility(View.GONE);

        linearLayout.addView(imageViewSign);
        linearLayout.addView(textViewGone);


        if (viewAdd == null) {
            layout.addView(linearLayout);
        } else {
            viewAdd.addView(linearLayout);
        }
    }

    /**
     * Builds a searchable dropdown: a text view styled as a spinner that opens SearchableDialog,
     * with an optional barcode scanner icon.
     */
    private void createDropDown(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valuesDTOS, String isMandatory, LinearLayout viewAdd) {

        // Position 0 is the "please select" placeholder, so indexes in this list are one above
        // those in valuesDTOS. setData relies on position 0 being the placeholder.
        List<WirelessValuesDTO> list = new ArrayList<>();
        WirelessValuesDTO firstValue = new WirelessValuesDTO();
        firstValue.setValue(getString(R.string.please_select));
        list.add(firstValue);
        list.addAll(valuesDTOS);

        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setWeightSum(1);

        PlayTextView textView = createTextView(metaDataDTO.getLabel());
        if (isMandatory.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams params40 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        params40.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params40);
        linearLayout.addView(textView);

        PlayTextView spinner = new PlayTextView(_activity);
        spinner.setTextColor(getResources().getColor(R.color.black));
        PlayTextView textView1 = new PlayTextView(_activity);
        int idInflate = metaDataDTO.hashCode();
        spinner.setId(idInflate);
        // textView1 stays hidden and holds the selected item's id. Its text is passed back to the
        // dialog as the current selection.
        textView1.setId(idInflate + 4000);
        textView1.setVisibility(View.GONE);

        // Shows the default value when enabled, otherwise the placeholder text.
        if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            spinner.setText(metaDataDTO.getDefaultValue());
        } else {
            spinner.setText(getString(R.string.please_select));
        }
        spinner.setBackgroundResource(R.drawable.spinner_shape);


        if (metaDataDTO.getScannerAvailable()) {
            // The spinner takes 0.4 and the barcode icon 0.2, together the same 0.6 the spinner
            // gets alone in the else branch, so label plus input still add up to the weight sum of
            // 1.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);

            ImageView imageView = new ImageView(_activity);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
            imageView.setLayoutParams(params1);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.barcode));
            imageView.setColorFilter(ContextCompat.getColor(_activity, R.color.black), PorterDuff.Mode.MULTIPLY);
            imageView.setOnClickListener(v -> {

                if (CommonUtils.checkForPermission(_activity, Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, PictureCodeActivity.class);
                    intent.putExtra("ID", idInflate);
                    // The scanner gets the raw values without the placeholder. localMetaDataDto
                    // records which field the scan result (request code 67) belongs to.
                    intent.putExtra("values", (ArrayList) valuesDTOS);
                    intent.putExtra("type", "DROPDOWN");
                    localMetaDataDto = metaDataDTO;
                    startActivityForResult(intent, 67);
                } else {
                    // When the camera permission is missing, only the request is made and no scan
                    // starts, so the user has to tap again after granting it.
                    CommonUtils.requestForPermission(_activity, new String[]{Manifest.permission.CAMERA}, 0);

                }

            });

            params.setMargins(0, 5, 0, 5);
            spinner.setLayoutParams(params);
            spinner.setPadding(10, 15, 10, 15);
            linearLayout.addView(spinner);
            linearLayout.addView(imageView);

        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
            params.setMargins(0, 5, 0, 5);
            spinner.setLayoutParams(params);
            spinner.setPadding(10, 15, 10, 15);
            linearLayout.addView(spinner);

        }

        SearchableDialog searchableDialog = new SearchableDialog();
        searchableDialog.setInterface(this, metaDataDTO, idInflate);
        // The dialog instance is kept on the spinner's tag so it can be reached later from the
        // view.
        spinner.setTag(searchableDialog);
        // In edit mode the picker opens only for fields marked editable "Y". A new form always
        // allows it.
        if (isForEdit) {
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                spinner.setOnClickListener(v -> openDialog(searchableDialog, list, textView1.getText().toString()));
            }
        } else {
            spinner.setOnClickListener(v -> openDialog(searchableDialog, list, textView1.getText().toString()));
        }

        linearLayout.addView(textView1);

        if (viewAdd == null) {
            layout.addView(linearLayout);
        } else {
            viewAdd.addView(linearLayout);
        }

    }

    private void openDialog(SearchableDialog searchableDialog, List<WirelessValuesDTO> list, String selectedItem) {
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("items", (ArrayList) list);
            bundle.putString("selectedItem", selectedItem);
            // setArguments throws if the fragment is already added, for example after a quick
            // double tap. The catch absorbs that and dismisses the dialog.
            searchableDialog.setArguments(bundle);
            searchableDialog.show(_activity.getFragmentManager(), "TAG");
        } catch (Exception error) {
            error.printStackTrace();
            if (searchableDialog != null) {
                searchableDialog.dismiss();
            }
        }
    }

    @Override
    public void onItemSearched(String itemSelected, int position, MetaDataDTO metaDataDTO, int viewId, String id, MultiSelectableDTO selectableViewsDTO) {
        // Display text and hidden id are updated before the connectivity check, so an offline
        // selection is still recorded; only the server lookups are skipped.
        setViewText(viewId, itemSelected);
        // The hidden id holder sits at viewId + 4000, the offset createDropDown uses for
        // textView1. Both offsets must change together, or the id is written to the wrong view or
        // to none.
        setViewText(viewId + 4000, id);

        if (CommonUtils.isOnline(_activity)) {
            // The branches are checked in order. A dependent API parent with a dependable
            // attribute loads both dependent data and the last record. A dependent parent with a
            // non-API action or an empty action value loads dependent data only. A plain API field
            // loads only the last record. The dependent branches read selectableViewsDTO, so it
            // must be non-null there.
            if (metaDataDTO.getDependableParent() && metaDataDTO.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(metaDataDTO.getDependableAttrib())) {
                presenter.getDependableData(selectableViewsDTO.getId(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);
                setData(itemSelected, position, metaDataDTO.getFieldName());
            } else if (metaDataDTO.getDependableParent() && (!metaDataDTO.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(metaDataDTO.getActionValue()))) {
                presenter.getDependableData(selectableViewsDTO.getId(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);
            } else if (metaDataDTO.getActionType().equalsIgnoreCase("API")) {
                setData(itemSelected, position, metaDataDTO.getFieldName());
            }
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }

    private void setData(String itemSelected, int position, String fieldName) {
        // Position 0 is the placeholder, so choosing it never triggers a last-record lookup.
        if (position != 0) {
            try {
                presenter.getLastRecord(fieldName, itemSelected, formId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
