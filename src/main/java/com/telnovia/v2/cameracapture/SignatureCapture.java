/*
 * A drawing view records finger strokes into one Path and a signed flag. The activity owns that
 * view and asks it only whether anything was drawn, to reset, or to render a bitmap. Save checks
 * the flag, writes the bitmap as a PNG under a timestamp name, and finishes with the result; any
 * failure keeps the activity open with a toast.
 */
package com.telnovia.v2.cameracapture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.BaseActivity;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Touch signature pad. The signer draws with a finger; Save writes the drawing as a PNG into the
 * app's files directory and answers with the extras its callers read: status "done", path and name
 * (the file's name, for openFileInput), and the reqCode and setThumbnailImageId it was started
 * with. Clear wipes the pad. Back returns no result.
 */
public class SignatureCapture extends BaseActivity {

    private SignaturePad signaturePad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        setContentView(R.layout.signature_capture);
        // Built in code and added into the layout's FrameLayout, so the pad takes the size of that
        // container.
        signaturePad = new SignaturePad(this);
        ((FrameLayout) findViewById(R.id.signature_pad)).addView(signaturePad);
        setClick(R.id.btn_signature_clear);
        setClick(R.id.btn_signature_save);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_signature_clear) {
            signaturePad.clear();
        } else if (v.getId() == R.id.btn_signature_save) {
            // A touch-down alone leaves signed false, so a tap without a stroke still counts as no
            // signature.
            if (!signaturePad.isSigned()) {
                Toast.makeText(this, getString(R.string.signature_required), Toast.LENGTH_SHORT).show();
                return;
            }
            // Locale.US keeps the timestamp digits ASCII whatever the phone's language; the
            // pattern gives a new name each second.
            String name = "SIGN_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".png";
            // MODE_PRIVATE creates or replaces the file in the app's files directory;
            // try-with-resources closes the stream whether compress succeeds or throws.
            try (FileOutputStream out = openFileOutput(name, MODE_PRIVATE)) {
                signaturePad.getSignature().compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.signature_not_saved), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent result = new Intent();
            result.putExtra("status", "done");
            result.putExtra("path", name);
            result.putExtra("name", name);
            // Both values are echoed back unchanged, or 0 when the caller sent none, so the caller
            // can match the result to its request.
            result.putExtra("reqCode", getIntent().getIntExtra("reqCode", 0));
            result.putExtra("setThumbnailImageId", getIntent().getIntExtra("setThumbnailImageId", 0));
            setResult(RESULT_OK, result);
            finish();
        }
    }

    /**
     * The pad: each touch stroke is added to one path, drawn in black on white.
     */
    static class SignaturePad extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean signed;

        SignaturePad(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5f);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Down starts a new sub-path, so separate strokes are not joined; move and up draw a
            // line to the current point and mark the pad signed. Returning true on down is what
            // lets the view receive the rest of the gesture.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    return true;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    signed = true;
                    invalidate();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        boolean isSigned() {
            return signed;
        }

        void clear() {
            path.reset();
            signed = false;
            invalidate();
        }

        Bitmap getSignature() {
            // Draws the path onto a fresh white bitmap rather than capturing the view. Sizes are
            // clamped to at least 1 because createBitmap throws on zero, as it would before
            // layout.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            return bitmap;
        }
    }
}
