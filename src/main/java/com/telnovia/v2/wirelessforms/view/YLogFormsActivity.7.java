package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds form fields at runtime from MetaDataDTO entries. Each field's value-holding view gets the
 * id metaDataDTO.hashCode(), so values can be found again by that id.
 */
public class YLogFormsActivity extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

	/**
	 * Root container that fields are added to when no parent layout is passed to a create method.
	 */
	LinearLayout layout;

	private IWirelessPresenter presenter;
	private Activity _activity;
	private boolean isForEdit;
    private String formId;

	/**
	 * Renders a terms-style block: a grey header row with the label, then the long text. An
	 * optional collapse arrow, an optional acceptance checkbox and an optional email input follow
	 * it.
	 */
	private void createLongText(MetaDataDTO metaDataDTO, String checkTerm, LinearLayout linearLayout) {
		// This starts as a detached ImageView so that the setOnClickListener calls below work even
		// when the term is not collapsible. In that case the listener sits on a view that is never
		// shown and never fires.
		ImageView imageView = new ImageView(_activity);
		LinearLayout contentLayout = new LinearLayout(_activity);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 5);
		contentLayout.setLayoutParams(layoutParams);
		contentLayout.setWeightSum(1);
		PlayTextView textView = createTextView(metaDataDTO.getLabel());

		RelativeLayout linearLayoutNew = new RelativeLayout(_activity);
		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParams1.setMargins(0, 10, 0, 5);
		linearLayoutNew.setLayoutParams(layoutParams1);
		linearLayoutNew.setBackgroundColor(getResources().getColor(R.color.greylight));

		// Only "Y", in any case, darkens the label; any other value keeps the default colour.
		if (checkTerm.equalsIgnoreCase("Y")) {
			textView.setTextColor(getResources().getColor(R.color.black));
		}
		textView.setLayoutParams(layoutParams1);
		linearLayoutNew.addView(textView);
		// The arrow is pinned to the right edge of the header row. Tapping it toggles the long
		// text between VISIBLE and GONE.
		if (metaDataDTO.getTermCollapsible()) {
			imageView = new ImageView(_activity);
			imageView.setImageDrawable(getResources().getDrawable(R.drawable.down));
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			imageView.setLayoutParams(params);
			linearLayoutNew.addView(imageView);
		}

		contentLayout.addView(linearLayoutNew);
		// When getUrl() is true the value is shown as plain text with web links made clickable.
		// Otherwise it is rendered as HTML.
		if (metaDataDTO.getUrl()) {
			final PlayTextView textView1 = createTextView(metaDataDTO.getLongTextValue());
			Linkify.addLinks(textView1, Linkify.WEB_URLS);
			contentLayout.addView(textView1);
			// Collapsible terms start hidden until the arrow is tapped.
			if (metaDataDTO.getTermCollapsible()) {
				textView1.setVisibility(View.GONE);
			}
			imageView.setOnClickListener((v) -> {
                if (textView1.getVisibility() == View.VISIBLE) {
                    textView1.setVisibility(View.GONE);
                } else {
                    textView1.setVisibility(View.VISIBLE);
                }

            });
		} else {
			// The HTML is placed in a scroll view with a fixed height of 300 pixels, so long terms
			// do not push the rest of the form down.
			final NestedScrollView scrollView = new NestedScrollView(_activity);
			ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300);
			scrollView.setLayoutParams(layoutParams2);

			LinearLayout webViewLayout = new LinearLayout(_activity);
			LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams3.setMargins(0, 10, 0, 5);
			webViewLayout.setLayoutParams(layoutParams);

			WebView webView = new WebView(_activity);
			ViewGroup.LayoutParams layoutParams4 = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			webView.setLayoutParams(layoutParams4);
			// A null base URL is passed, so the HTML is loaded as an inline string with no page
			// origin.
			webView.loadDataWithBaseURL(null, metaDataDTO.getLongTextValue(), "text/html", "utf-8", null);
			webViewLayout.addView(webView);
			scrollView.addView(webViewLayout);
			contentLayout.addView(scrollView);
			if (metaDataDTO.getTermCollapsible()) {
				scrollView.setVisibility(View.GONE);
			}
			imageView.setOnClickListener((v) -> {
                if (scrollView.getVisibility() == View.VISIBLE) {
                    scrollView.setVisibility(View.GONE);
                } else {
                    scrollView.setVisibility(View.VISIBLE);
                }

            });
		}
		if (metaDataDTO.getTermAcceptMandatory()) {
			CheckBox checkBox = new CheckBox(_activity);
			// The +1000 offset keeps the acceptance checkbox's id apart from the field id. For
			// example, a hashCode of 500 gives 1500.
			checkBox.setId(metaDataDTO.hashCode() + 1000);
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params1.setMargins(5, 5, 5, 5);
			checkBox.setLayoutParams(params1);
			checkBox.setText("I accept " + metaDataDTO.getLabel().toLowerCase());
			contentLayout.addView(checkBox);
		}

		if (metaDataDTO.getTermSendEmail()) {

			PlayTextView textLabel = createTextView("Email");
			textLabel.setTextColor(getResources().getColor(R.color.black));
			contentLayout.addView(textLabel);

			LinearLayout emailLayout = new LinearLayout(_activity);
			emailLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 10, 0, 5);
			emailLayout.setLayoutParams(layoutParams);
			emailLayout.setWeightSum(1);

			PlayEditText editText = new PlayEditText(_activity);
			// getIsDefaultValue() must not be null here; equalsIgnoreCase is called on it
			// directly.
			if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
				editText.setText(metaDataDTO.getDefaultValue());
			}
			// With email enabled, the email input carries the field id. Otherwise the whole
			// content block carries it.
			editText.setId(metaDataDTO.hashCode());

			LinearLayout.LayoutParams layoutParamsEditText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			layoutParamsEditText.gravity = Gravity.CENTER_VERTICAL;
			editText.setLayoutParams(layoutParamsEditText);
			emailLayout.addView(editText);
			contentLayout.addView(emailLayout);
		} else {
			contentLayout.setId(metaDataDTO.hashCode());
		}
		// A null parent means top-level placement in the activity layout.
		if (linearLayout == null) {
			layout.addView(contentLayout);
		} else {
			linearLayout.addView(contentLayout);
		}
	}

	/**
	 * Builds a labelled five-line text area, with text aligned to the top, whose input carries the
	 * field id.
	 */
	private void createTextArea(MetaDataDTO metaDataDTO, String textUnderline, LinearLayout linearLayout) {
		LinearLayout linearLayout1 = new LinearLayout(_activity);
		linearLayout1.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 5);
		linearLayout1.setLayoutParams(layoutParams);
		linearLayout1.setWeightSum(1);
		PlayTextView textView;
		if (linearLayout == null) {
			textView = createTextView(metaDataDTO.getLabel());
		} else {
			textView = createTextView(metaDataDTO.getLabel());
		}

		if (textUnderline.equalsIgnoreCase("Y")) {
			textView.setTextColor(getResources().getColor(R.color.black));

		}
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linearParams.gravity = Gravity.CENTER_VERTICAL;
		textView.setLayoutParams(linearParams);
		linearLayout1.addView(textView);
		PlayEditText editText = new PlayEditText(_activity);
		int id = metaDataDTO.hashCode();
		editText.setTextColor(getResources().getColor(R.color.black));
		editText.setId(id);
		// Only an explicit "N" locks the field, and only in edit mode. New forms are always
		// editable.
		if (isForEdit && metaDataDTO.getIsEditable().equalsIgnoreCase("N")) {
			editText.setEnabled(false);
		}
		if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
			editText.setText(metaDataDTO.getDefaultValue());
		}
		editText.setTextSize(15);
		editText.setLines(5);
		LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		editText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edt_txt_shape, null));
		editText.setLayoutParams(layoutParams1);
		editText.setGravity(Gravity.TOP);
		linearLayout1.addView(editText);
		if (linearLayout == null) {
			layout.addView(linearLayout1);
		} else {
			linearLayout.addView(linearLayout1);
		}

		// A field whose label is not visible is still created and added, then hidden. Its input
		// stays in the hierarchy and can still be looked up by id.
		if (!metaDataDTO.isVisibleLabel()) {
			linearLayout1.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds a vertical radio group. The chosen option's text is mirrored into a hidden text view
	 * that carries the field id.
	 */
	private void createRadioButton(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valueDTO, String textUnderline, LinearLayout linearLayout) {

		LinearLayout linearLayout1 = new LinearLayout(_activity);
		linearLayout1.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 5);
		linearLayout1.setLayoutParams(layoutParams);
		linearLayout1.setWeightSum(1);

		PlayTextView textView;
		if (linearLayout == null) {
			textView = createTextView(metaDataDTO.getLabel());

		} else {
			textView = createTextView(metaDataDTO.getLabel());

		}

		if (textUnderline.equalsIgnoreCase("Y")) {
			textView.setTextColor(getResources().getColor(R.color.black));

		}
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linearParams.gravity = Gravity.CENTER_VERTICAL;
		textView.setLayoutParams(linearParams);
		linearLayout1.addView(textView);

		// Hidden view that holds the selected option's text
		final int id = metaDataDTO.hashCode();
		final PlayTextView textView1 = new PlayTextView(_activity);
		textView1.setId(id);
		textView1.setVisibility(View.GONE);
		linearLayout1.addView(textView1);

		RadioGroup radioGroup = new RadioGroup(_activity);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		radioGroup.setLayoutParams(layoutParams2);
		radioGroup.setOrientation(RadioGroup.VERTICAL);

		// A null or empty list yields an empty group, and the hidden text view stays blank.
		if (valueDTO != null && !valueDTO.isEmpty()) {
			for (int i = 0; i < valueDTO.size(); i++) {
				final RadioButton rdButton = new RadioButton(_activity);
				// Option ids are offset by 9000 from the field id. For example, a hashCode of 500
				// gives 9500, 9501, and so on.
				rdButton.setId(id + 9000 + i);

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(5, 5, 5, 5);
				rdButton.setLayoutParams(params);
				rdButton.setText(valueDTO.get(i).getValue());
				rdButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // RadioGroup unchecks the previous button when a new one is picked, which
                    // fires this listener with false. Only the newly checked button writes its
                    // text.
                    if (isChecked) {
                        textView1.setText(rdButton.getText());
                    }
                });
				radioGroup.addView(rdButton);
			}
		}
		linearLayout1.addView(radioGroup);
		if (linearLayout == null) {
			layout.addView(linearLayout1);
		} else {
			linearLayout.addView(linearLayout1);
		}

	}

	/**
	 * Builds checkboxes laid out in rows that wrap at the screen width. The checked values are
	 * kept as a List<String> in the tag of a hidden view that carries the field id.
	 */
	private void createCheckBoxes(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valueDTO, String textUnderline, LinearLayout linearLayout) {

		LinearLayout linearLayout1 = new LinearLayout(_activity);
		linearLayout1.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 5);
		linearLayout1.setLayoutParams(layoutParams);
		linearLayout1.setWeightSum(1);

		PlayTextView textView;

		textView = createTextView(metaDataDTO.getLabel());

		if (textUnderline.equalsIgnoreCase("Y")) {
			textView.setTextColor(getResources().getColor(R.color.black));
		}
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linearParams.gravity = Gravity.CENTER_VERTICAL;
		textView.setLayoutParams(linearParams);
		linearLayout1.addView(textView);

		// Hidden view whose tag holds the list of checked values
		final int id = metaDataDTO.hashCode();
		final PlayTextView textView1 = new PlayTextView(_activity);
		textView1.setId(id);
		textView1.setVisibility(View.GONE);
		linearLayout1.addView(textView1);

		LinearLayout linearLayout2 = new LinearLayout(_activity);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linearLayout2.setLayoutParams(layoutParams2);
		// One list is shared by all checkboxes of this field and is stored as the tag on every
		// toggle. The tag stays null until the first toggle.
		final List<String> idList = new ArrayList<>();
		linearLayout2.setOrientation(LinearLayout.VERTICAL);
		// The 20-pixel reduction leaves room for side padding when deciding where a row wraps.
		int width = getWindowManager().getDefaultDisplay().getWidth() - 20;
		if (valueDTO != null && !valueDTO.isEmpty()) {
			int parentWidth = 0;
			LinearLayout childLayout = new LinearLayout(_activity);
			childLayout.setOrientation(LinearLayout.HORIZONTAL);
			for (int i = 0; i < valueDTO.size(); i++) {
				final CheckBox rdButton = new CheckBox(_activity);
				// Checkbox ids are offset by 8000 from the field id, separate from the 9000 range
				// used for radio options.
				rdButton.setId(id + 8000 + i);

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(5, 5, 5, 5);
				rdButton.setLayoutParams(params);
				rdButton.setText(valueDTO.get(i).getValue());
				rdButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        idList.add(rdButton.getText().toString());

                    } else {
                        // This removes the first entry equal to the label. Options that share the
                        // same label text therefore share entries in the list.
                        idList.remove(rdButton.getText().toString());
                    }
                    textView1.setTag(idList);

                });
				// Wrap to a new row once the row would exceed the screen width
				rdButton.measure(0, 0);
				parentWidth = parentWidth + rdButton.getMeasuredWidth();

				// Once the running width reaches the limit, the current row is closed and this
				// checkbox starts a new row. For example, with a limit of 700 and checkboxes 300
				// pixels wide, the sums are 300, 600 and 900, so the third checkbox starts row
				// two.
				if (width <= parentWidth) {
					linearLayout2.addView(childLayout);
					childLayout = new LinearLayout(_activity);
					childLayout.setOrientation(LinearLayout.HORIZONTAL);
					parentWidth = 0;
				}
				childLayout.addView(rdButton);
			}
			// This adds the last row, which still holds the checkboxes placed since the last wrap.
			if (width > parentWidth) {
				linearLayout2.addView(childLayout);
			}
		}
		linearLayout1.addView(linearLayout2);
		if (linearLayout == null) {
			layout.addView(linearLayout1);
		} else {
			linearLayout.addView(linearLayout1);
		}

	}

	/**
	 * Builds a label taking 40% of the width and an autocomplete input taking 60%. Selecting an
	 * item can load data for dependent fields from the presenter.
	 */
	private void createAutoCompleteTextView(final MetaDataDTO metaDataDTO, final List<WirelessValuesDTO> valueDTO, String textUnderline, LinearLayout linearLayout) {
		LinearLayout linearLayout1 = new LinearLayout(_activity);
		linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 5);
		linearLayout1.setLayoutParams(layoutParams);
		linearLayout1.setWeightSum(1);
		PlayTextView textView;
		if (linearLayout == null) {
			textView = createTextView(metaDataDTO.getLabel());
		} else {
			textView = createTextView(metaDataDTO.getLabel());
		}

		if (textUnderline.equalsIgnoreCase("Y")) {
			textView.setTextColor(getResources().getColor(R.color.black));

		}
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
		linearParams.gravity = Gravity.CENTER_VERTICAL;
		textView.setLayoutParams(linearParams);
		linearLayout1.addView(textView);

		final List<String> transList = getStringListFromObjectList(valueDTO);

		final AutoCompleteTextView textView1 = new AutoCompleteTextView(_activity);
		ArrayAdapter adapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, transList);
		textView1.setId(metaDataDTO.hashCode());

		if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
			textView1.setText(metaDataDTO.getDefaultValue());

		} else {
			// The text is cleared explicitly so that no default carries over when the default flag
			// is not "Y".
			textView1.setText("");
		}
		// Any value other than "Y" locks the field in edit mode. This is stricter than the text
		// area, which locks only on "N".
		if (isForEdit && !metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
			textView1.setEnabled(false);
		}

		textView1.setBackgroundResource(R.drawable.spinner_shape);
		// Suggestions appear after one typed character.
		textView1.setThreshold(1);
		textView1.setTextColor(getResources().getColor(R.color.black));
		textView1.setTextSize(15);
		textView1.setAdapter(adapter);
		LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
		layoutParams1.setMargins(0, 5, 0, 5);
		textView1.setLayoutParams(layoutParams1);
		textView1.setPadding(10, 15, 10, 15);

		// getActionType() must not be null when getDependableParent() is true, because
		// equalsIgnoreCase is called on it.
		if (metaDataDTO.getDependableParent() && metaDataDTO.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(metaDataDTO.getDependableAttrib())) {
			textView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
					// Values are matched case-insensitively against the tapped item. Every
					// matching entry triggers a request, so duplicate values cause repeated calls.
					for (WirelessValuesDTO wirelessValuesDTO : valueDTO) {
						if (wirelessValuesDTO.getValue().equalsIgnoreCase(parent.getItemAtPosition(position).toString())) {
							presenter.getDependableData(wirelessValuesDTO.getKey(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);

						}
					}
				}
			});
		}

		// An AutoCompleteTextView keeps only the last item-click listener. Under the same
		// condition as above, this one replaces the earlier listener and also calls setData.
		if (metaDataDTO.getDependableParent() && metaDataDTO.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(metaDataDTO.getDependableAttrib())) {
			textView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
					for (WirelessValuesDTO wirelessValuesDTO : valueDTO) {
						if (wirelessValuesDTO.getValue().equalsIgnoreCase(parent.getItemAtPosition(position).toString())) {

							presenter.getDependableData(wirelessValuesDTO.getKey(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);
							// setData is called with the value of the matched entry from valueDTO,
							// and 1 is passed as its second argument.
							setData(wirelessValuesDTO.getValue(), 1, metaDataDTO.getFieldName());

						}
					}
				}
			});
		} else if (metaDataDTO.getDependableParent() && ((!metaDataDTO.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(metaDataDTO.getActionValue())))) {
			textView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
					for (WirelessValuesDTO wirelessValuesDTO : valueDTO) {
						if (wirelessValuesDTO.getValue().equalsIgnoreCase(parent.getItemAtPosition(position).toString())) {
							presenter.getDependableData(wirelessValuesDTO.getKey(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);
						}
					}
				}
			});
		}
		linearLayout1.addView(textView1);
		if (linearLayout == null) {
			layout.addView(linearLayout1);
		} else {
			linearLayout.addView(linearLayout1);
		}
	}

}
