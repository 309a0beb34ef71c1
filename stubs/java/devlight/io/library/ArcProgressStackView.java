// Stand-in for devlight's ArcProgressStackView: draws each model as a ring, outermost first, with
// its progress (0 to 100) as an arc over its background colour. No animation, shadows or text.
package devlight.io.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ArcProgressStackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<Model> models = new ArrayList<>();

    public ArcProgressStackView(Context context) {
        super(context);
    }

    /**
     * Attributes given in XML are passed on to View but never read here, unlike the library, which
     * takes its styled attributes from them.
     */
    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcProgressStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setModels(List<Model> models) {
        this.models = models == null ? new ArrayList<Model>() : models;
        invalidate();
    }

    public List<Model> getModels() {
        return models;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (models.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float stroke = size / 2f / (models.size() * 2f + 1f);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            float radius = size / 2f - stroke / 2f - i * stroke * 1.5f;
            if (radius <= 0) {
                break;
            }
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setColor(model.bgColor);
            canvas.drawArc(oval, 0, 360, false, paint);
            paint.setColor(model.color);
            canvas.drawArc(oval, 270, Math.max(0, Math.min(100, model.progress)) * 3.6f, false, paint);
        }
    }

    public static class Model {
        private final String title;
        private final float progress;
        private final int bgColor;
        private final int color;

        public Model(String title, float progress, int bgColor, int color) {
            this.title = title;
            this.progress = progress;
            this.bgColor = bgColor;
            this.color = color;
        }

        public String getTitle() {
            return title;
        }

        public float getProgress() {
            return progress;
        }
    }
}
