/*
 * Shows a vertical timeline of driving events, with one row per event added to a scrolling
 * container. A row is a connected marker, a disconnected marker, or a bar whose width in pixels
 * equals the event index, drawn on the left or the right side. onCreate reads the event list, date
 * and mode from the Intent and builds the rows through setData and setRowData. Outside daily mode
 * it registers as the log entry listener, so onAddLogEntry appends live rows until onDestroy
 * clears it. The export menu item renders the content to an image on a background thread, wraps it
 * in a PDF with iText and shares it.
 */
package com.telnovia.v2.tep.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.RectangleReadOnly;
import com.itextpdf.text.pdf.PdfWriter;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.ActivityTepGraphBinding;
import com.telnovia.v2.tep.bean.TEPGraph;
import com.telnovia.v2.tep.logEntry.LogEntry;
import com.telnovia.v2.tep.logEntry.LogEntryType;
import com.telnovia.v2.tep.manager.LogEntryManager;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.telnovia.YLogApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class TEPGraphActivity extends BaseActivity implements LogEntryManager.LogEntryManagerListener {

    ArrayList<TEPGraph> tepGraphs;
    ActivityTepGraphBinding binding;
    Toolbar toolbar;
    /**
     * Holds the Intent date with slashes turned into dashes, for use in the exported PDF file
     * name.
     */
    String date = "";
    /**
     * These view fields belong to the most recently inflated bar row and are overwritten on every
     * setRowData call.
     */
    private TextView timeTxt, addressTxt;
    private LinearLayout leftLay, rightLay;
    private TextView leftTxt, rightTxt, leftIndexTxt, rightIndexTxt;
    View leftView, rightView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs TopExceptionHandler as the default handler for uncaught exceptions on every
        // thread, including the export thread started from the menu.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tep_graph);
        toolbar = binding.toolbar.findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        TextView title = binding.toolbar.findViewById(R.id.txt_title);
        title.setText("TEP Graph");


        // The caller must supply this list under "ARRAYLIST", because setData iterates it without
        // a null check.
        tepGraphs = (ArrayList<TEPGraph>) getIntent().getSerializableExtra("ARRAYLIST");
        date = getIntent().getStringExtra("date");
        // A "/" in the date would act as a path separator in the PDF file name, so "a/b/c" becomes
        // "a-b-c".
        date = date.replaceAll("/", "-");

        // The "type" extra must be present. Daily mode shows stored data only, with no live
        // listener and with both markers hidden.
        if (getIntent().getStringExtra("type").equals("daily"))
        {
            binding.connectLay.setVisibility(View.GONE);
            binding.disconnectLay.setVisibility(View.GONE);
        }
        else
        {
            YLogApplication.getInstance().getLogEntryManager().setLogEntryManagerListener(this);
            binding.connectLay.setVisibility(View.VISIBLE);
            // The disconnected marker appears only when the "disconnect" extra is true, which is
            // also its default when the extra is missing.
            if (getIntent().getBooleanExtra("disconnect",false))
            {
                binding.disconnectLay.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.disconnectLay.setVisibility(View.GONE);
            }
        }

        setData();
    }

    /**
     * Rows are appended in list order, so the screen order matches the list order.
     */
    private void setData() {
        for (int i = 0; i < tepGraphs.size(); i++) {
            setRowData(tepGraphs.get(i));
        }
    }

    private void setRowData(TEPGraph tepGraph) {

        // CONNECTED and DISCONNECTED are matched ignoring case and get fixed marker layouts. Every
        // other type gets a bar row.
        if (tepGraph.getEventType().equalsIgnoreCase("CONNECTED")) {
            View view = getLayoutInflater().inflate(R.layout.list_item_tep_graph_connected, null);
            binding.container.addView(view);
        } else if (tepGraph.getEventType().equalsIgnoreCase("DISCONNECTED")) {
            View view = getLayoutInflater().inflate(R.layout.list_item_tep_graph_disconnected, null);
            binding.container.addView(view);
        } else {
            View view = getLayoutInflater().inflate(R.layout.list_item_tep_graph, null);
            timeTxt = view.findViewById(R.id.time_txt);
            addressTxt = view.findViewById(R.id.address_txt);
            leftLay = view.findViewById(R.id.left_lay);
            rightLay = view.findViewById(R.id.right_lay);
            leftTxt = view.findViewById(R.id.left_txt);
            rightTxt = view.findViewById(R.id.right_txt);
            leftIndexTxt = view.findViewById(R.id.left_index_txt);
            rightIndexTxt = view.findViewById(R.id.right_index_txt);
            leftView = view.findViewById(R.id.left_gradient_view);
            rightView = view.findViewById(R.id.right_gradient_view);

            // Only the time of day is shown, in 12-hour form with AM/PM in the default locale.
            String dateString = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(tepGraph.getDate());

            timeTxt.setText(dateString);
            addressTxt.setText(tepGraph.getAddress());

            ShapeDrawable mDrawable = new ShapeDrawable(new RectShape());
            // The gradient runs from red at x=0 to blue at x=index-130 and stays clamped to blue
            // beyond that. For an index of 200, it fades over the first 70 px and the last 130 px
            // are solid blue.
            mDrawable.getPaint().setShader(new LinearGradient(0, 30, tepGraph.getEventIndex()-130, 30, Color.parseColor("#F8000C"), Color.parseColor("#2C789E"), Shader.TileMode.CLAMP));

            // The comparison is case-sensitive. Only "Left" and "Acceleration" go to the left
            // side; every other type, including "Crash", goes to the right.
            if (tepGraph.getEventType().equals("Left") || tepGraph.getEventType().equals("Acceleration")) {
                leftLay.setVisibility(View.VISIBLE);
                rightLay.setVisibility(View.INVISIBLE);
                leftIndexTxt.setText(tepGraph.getEventIndex() + "");
                leftTxt.setText(tepGraph.getEventNames());

                ViewGroup.LayoutParams params = leftView.getLayoutParams();
                // The bar width is set in raw pixels straight from the event index.
                params.width = tepGraph.getEventIndex();
                leftView.setLayoutParams(params);
                // Indexes below 130 would put the gradient's end point at a negative x, so those
                // bars get plain blue instead.
                if (tepGraph.getEventIndex() < 130)
                {
                    leftView.setBackgroundColor(Color.parseColor("#2C789E"));
                }
                else
                {
                    leftView.setBackgroundDrawable(mDrawable);
                }
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.right_to_left_tep_graph);
                leftView.startAnimation(animation);
            } else {
                leftLay.setVisibility(View.INVISIBLE);
                rightLay.setVisibility(View.VISIBLE);
                rightIndexTxt.setText(tepGraph.getEventIndex() + "");
                rightTxt.setText(tepGraph.getEventNames());

                ViewGroup.LayoutParams params = leftView.getLayoutParams();
                params.width = tepGraph.getEventIndex();
                rightView.setLayoutParams(params);
                // The 180-degree rotation mirrors the right bar, so its gradient runs from the
                // opposite end to the left bar's.
                rightView.setRotation(180);
                if (tepGraph.getEventIndex() < 130)
                {
                    rightView.setBackgroundColor(Color.parseColor("#2C789E"));
                }
                else
                {
                    rightView.setBackgroundDrawable(mDrawable);
                }

                Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_to_right_tep_graph);
                rightView.startAnimation(animation);
            }
            // Each new row goes at the bottom of the container.
            binding.container.addView(view);
        }
    }

    @Override
    public void onAddLogEntry(LogEntry logEntry) {
        // Only driving events with a positive index, or crashes whose subtype is Massive or Medium
        // (ignoring case), become rows. A crash is accepted whatever its index.
        if ((logEntry.getLogEntryType() == LogEntryType.DRIVING_EVENT && logEntry.getEventIndex() > 0) || (logEntry.getLogEntryType() == LogEntryType.CRASH && (logEntry.getSubEventType().equalsIgnoreCase("Massive") || logEntry.getSubEventType().equalsIgnoreCase("Medium")))) {
            TEPGraph tepGraph = new TEPGraph();
            tepGraph.setDate(logEntry.getDate());
            tepGraph.setAddress(logEntry.getAddress());
            tepGraph.setEventIndex(logEntry.getEventIndex());

            if (logEntry.getLogEntryType() == LogEntryType.DRIVING_EVENT) {
                tepGraph.setEventType(logEntry.getEventType());
                tepGraph.setEventNames(logEntry.getSubEventType());
            } else {
                // "Crash" is neither "Left" nor "Acceleration", so crash rows always land on the
                // right side, labelled for example "Massive Crash".
                tepGraph.setEventType("Crash");
                tepGraph.setEventNames(logEntry.getSubEventType() + " Crash");
            }
            setRowData(tepGraph);

            // The scroll is posted to the view's message queue so it runs after the current pass,
            // letting fullScroll reach the bottom that includes the new row.
            binding.rootlay.post(new Runnable() {
                @Override
                public void run() {
                    binding.rootlay.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity as the listener so the manager stops delivering entries to a
        // destroyed screen.
        YLogApplication.getInstance().getLogEntryManager().setLogEntryManagerListener(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tep_event_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }else if (item.getItemId() == R.id.export_pdf) {
            // The loader is shown only while the activity is still alive.
            if(!isDestroyed() && !isFinishing()) {
                CommonProgressDialog.showLoader(this);
            }
            // Rendering and file writing run off the main thread. The hideLoader calls in
            // saveBitmap and createPdf close the loader that is opened here.
            Thread t = new Thread(new Runnable() {
                public void run() {
                        saveBitmap();
                }
            });
            t.start();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns null when either size is zero or less. Otherwise it paints the view's background, or
     * white if there is none, before the view itself, so uncovered areas come out white.
     */
    private Bitmap getBitmapFromView(View v, int totalHeight, int totalWidth) {
        Bitmap returnedBitmap=null;

        if (totalWidth > 0 && totalHeight > 0) {
            returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            Drawable bgDrawable =v.getBackground();
            if (bgDrawable!=null)
                bgDrawable.draw(canvas);
            else
                canvas.drawColor(Color.WHITE);
            v.draw(canvas);
        }
        return returnedBitmap;
    }

    private void saveBitmap() {
        // The size comes from the first child of rootlay, which is the full scrolled content
        // rather than only the visible part.
        Bitmap bm = getBitmapFromView(binding.rootlay, binding.rootlay.getChildAt(0).getHeight(), binding.rootlay.getChildAt(0).getWidth());

        if (bm != null) {
            // Both the image and the PDF are written to a pdfFiles folder under the app cache
            // directory.
            File dir= new File(YLogApplication.getInstance().getCacheDir(),"pdfFiles");
            if (!dir.exists()) {
                dir.mkdir();
                boolean success = dir.mkdir();
                System.out.println(""+success);
            }

            // The fixed name means each export overwrites the previous image.
            String mPath = dir.toString()+"/"+"graph" + ".jpg";
            try {
                FileOutputStream outputStream=new FileOutputStream(mPath);
                // PNG is lossless, so the quality value of 90 has no effect.
                bm.compress(Bitmap.CompressFormat.PNG,90, outputStream);

                outputStream.close();

                // createPdf reads the image back from this path.
                createPdf(mPath,dir);

            } catch (FileNotFoundException e)
            {
                CommonProgressDialog.hideLoader();
                Log.d("TEPGraphActivity", "File not found: " + e.getMessage());
            } catch (IOException e)
            {
                CommonProgressDialog.hideLoader();
                Log.d("TEPGraphActivity", "Error accessing file: " + e.getMessage());
            }
        }
    }

    private void createPdf(String path, File file)
    {
        try {
            Image img = Image.getInstance(path);
            float imHeight = img.getHeight();
            // The page is 595 points wide, A4 width, and half the image's pixel height tall.
            Rectangle pageSize = new RectangleReadOnly(595, imHeight/2);
            Document doc = new Document(pageSize);

            // The name is built from the trimmed user name, the dash-separated date and
            // "TEP_Graph".
            String pdfPath = file.toString() + "/"+YLogApplication.userGlobalData.getUserFormattedNameDotAvtar().trim()+"_"+ date+"_"+ "TEP_Graph" + ".pdf";
            FileOutputStream fos = new FileOutputStream(pdfPath);
            PdfWriter.getInstance(doc, fos);
            doc.open();

            // The image is scaled so its width fills the space between the margins. With margins
            // of 36 on each side, a 1046-pixel-wide image gives (595-72)/1046*100 = 50 percent.
            float scaler = ((doc.getPageSize().getWidth() - doc.leftMargin()
                    - doc.rightMargin() - 0) / img.getWidth()) * 100; // 0 means you have no indentation. If you have any, change it.
            img.scalePercent(scaler);
            img.setAlignment(Image.ALIGN_CENTER | Image.ALIGN_TOP);

            // The finally block closes the stream even if adding the image fails; that exception
            // then reaches the outer catch.
            try {
                doc.add(img);
                doc.close();
            } finally {
                fos.close();
            }
            CommonProgressDialog.hideLoader();
            CommonUtils.sharePDF(pdfPath, this);
        }
        catch (Exception e) {
            CommonProgressDialog.hideLoader();
            Log.d("TEPGraphActivity", "Exception: " + e.getMessage());
        }
    }
}
