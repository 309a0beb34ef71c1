/*
 * Loads the server-rendered form page in a WebView and bridges barcode scanning into it. onCreate
 * builds the query from whichever intent extras are present and sends the auth token as a header.
 * The page's scanCode call starts the scanner for a result, and onActivityResult passes the
 * scanned text back into the page as a script call.
 */
package com.telnovia.v2.wirelessforms.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnovia.v2.R;
import com.telnovia.v2.barcode.PictureCodeActivity;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.BaseActivity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a form that uses the new template design: the forms server renders it as a web page for
 * the menu (extra "menuid"), the record ("attribsDataId", empty when adding), the action ("ADD",
 * "EDIT" or "BOTH" for view) and, from the approval lists, the step ("approvalStepId"). The page
 * may ask for a barcode through window.Android.scanCode(); the scanned text is handed back to its
 * onScanResult(text).
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Request code that ties the scanner's result back to onActivityResult.
     */
    private static final int SCAN_REQUEST = 4101;
    private static final String TEMPLATE_URL = "https://v2.fleetforms.example/FormsAPI/wirelessForms/template";

    private WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        setContentView(R.layout.activity_web_view);
        setHeader(R.id.app_bar, getIntent().getStringExtra("title"));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // WebView calls @JavascriptInterface methods on its own background thread, not the main
        // thread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void scanCode() {
                Intent intent = new Intent(WebViewActivity.this, PictureCodeActivity.class);
                intent.putExtra("activity_type", "Web_view");
                startActivityForResult(intent, SCAN_REQUEST);
            }
        }, "Android");

        Uri.Builder url = Uri.parse(TEMPLATE_URL).buildUpon();
        // Each pair maps an intent extra to a query parameter, so the extra menuid becomes menuId.
        // A null extra is skipped, while an empty one is still sent as an empty value.
        for (String[] extra : new String[][]{{"menuid", "menuId"}, {"attribsDataId", "attribsDataId"},
                {"actionType", "actionType"}, {"approvalStepId", "approvalStepId"}, {"dp", "dp"}}) {
            String value = getIntent().getStringExtra(extra[0]);
            if (value != null) {
                url.appendQueryParameter(extra[1], value);
            }
        }
        Map<String, String> headers = new HashMap<>();
        // Without a token, the page is requested with no authToken header at all.
        if (YLogApplication.getAuthToken() != null) {
            headers.put("authToken", YLogApplication.getAuthToken());
        }
        webView.loadUrl(url.build().toString(), headers);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, missing data or a missing SCAN_CODE_STRING leaves the page untouched.
        if (requestCode == SCAN_REQUEST && resultCode == RESULT_OK && data != null
                && data.getStringExtra("SCAN_CODE_STRING") != null) {
            // JSONObject.quote wraps the text as a quoted, escaped string literal, so ab"c arrives
            // as onScanResult("ab\"c").
            webView.evaluateJavascript("onScanResult(" + JSONObject.quote(data.getStringExtra("SCAN_CODE_STRING")) + ")", null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without stepping back through the page history.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page's own history first and only leaves the screen when none is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
