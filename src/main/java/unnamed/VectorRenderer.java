/*
 * Draws a tree of vector groups and paths onto a Canvas, scaling viewport units to the requested
 * pixel size. draw walks the tree depth-first from rootGroup, composing each group's local matrix
 * onto its parent's. drawPath turns each element into a transformed path that is clipped, filled
 * and/or stroked. Each drawPath call overwrites the same scratch objects: the render and fill
 * paths, a matrix, a PathMeasure and two Paints.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.support.v4.util.ArrayMap;

final class VectorRenderer {

    private static final Matrix IDENTITY_MATRIX = new Matrix();

    /**
     * The two Paints and pathMeasure are created on first need, and the copy constructor does not
     * carry them over.
     */
    Paint fillPaint;
    Paint strokePaint;
    private PathMeasure pathMeasure;
    final VectorGroup rootGroup;
    private final Path fillPath;
    private final Path renderPath;
    private final Matrix tempMatrix = new Matrix();
    float baseHeight = 0.0f;
    float baseWidth = 0.0f;
    private int changingConfigurations;
    int alpha = 255;
    String name = null;
    /**
     * Filled by the copy constructor, which hands the map to the VectorGroup copy and adds this
     * renderer under its name when that name is non-null.
     */
    final ArrayMap nameMap = new ArrayMap();
    float viewportHeight = 0.0f;
    float viewportWidth = 0.0f;

    public VectorRenderer() {
        rootGroup = new VectorGroup();
        renderPath = new Path();
        fillPath = new Path();
    }

    public final void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public final int getAlpha() {
        return alpha;
    }

    public final void setAlphaFraction(float alphaFraction) {
        // Truncates instead of rounding: 0.5 gives 127, not 128. There is no clamping, so
        // fractions outside 0 to 1 give alpha values outside 0 to 255.
        setAlpha((int) (255.0f * alphaFraction));
    }

    public final float getRelativeAlpha() {
        // The inverse of setAlphaFraction apart from truncation: 255 gives 1.0 and 127 gives about
        // 0.498.
        return ((float) getAlpha()) / 255.0f;
    }

    public VectorRenderer(VectorRenderer copy) {
        rootGroup = new VectorGroup(copy.rootGroup, nameMap);
        renderPath = new Path(copy.renderPath);
        fillPath = new Path(copy.fillPath);
        baseWidth = copy.baseWidth;
        baseHeight = copy.baseHeight;
        viewportWidth = copy.viewportWidth;
        viewportHeight = copy.viewportHeight;
        changingConfigurations = copy.changingConfigurations;
        alpha = copy.alpha;
        name = copy.name;
        if (copy.name != null) {
            nameMap.put(copy.name, this);
        }
    }

    private final void drawGroup(VectorGroup group, Matrix parentMatrix, Canvas canvas, int width, int height, ColorFilter filter) {
        // preConcat applies the group's own transform before the parent's. The result is cached in
        // stackedMatrix so that drawPath can read it.
        group.stackedMatrix.set(parentMatrix);
        group.stackedMatrix.preConcat(group.localMatrix);
        // The save/restore pair limits any clip set by a clip-path child to this group, so it
        // affects later siblings and their subtrees but nothing outside the group.
        canvas.save();
        for (int i = 0; i < group.children.size(); i++) {
            Object child = group.children.get(i);
            if (child instanceof VectorGroup) {
                drawGroup((VectorGroup) child, group.stackedMatrix, canvas, width, height, filter);
            } else if (child instanceof VectorElement) {
                drawPath(group, (VectorElement) child, canvas, width, height, filter);
            }
        }
        canvas.restore();
    }

    public final void draw(Canvas canvas, int width, int height, ColorFilter filter) {
        drawGroup(rootGroup, IDENTITY_MATRIX, canvas, width, height, filter);
    }

    private final void drawPath(VectorGroup group, VectorElement node, Canvas canvas, int width, int height, ColorFilter filter) {
        // Viewport-to-pixel factors: a 24 by 24 viewport drawn at 48 by 96 gives scaleX 2, scaleY
        // 4 and minScale 2. A zero viewport dimension makes these infinite.
        float scaleX = ((float) width) / this.viewportWidth;
        float scaleY = ((float) height) / this.viewportHeight;
        float minScale = Math.min(scaleX, scaleY);
        Matrix groupStackedMatrix = group.stackedMatrix;
        this.tempMatrix.set(groupStackedMatrix);
        // The point goes through the group transform in viewport units first, then through the
        // viewport-to-pixel scale.
        this.tempMatrix.postScale(scaleX, scaleY);
        float matrixScale = getScale(groupStackedMatrix);
        // A degenerate group matrix with zero area skips the element entirely.
        if (matrixScale != 0.0f) {
            node.toPath(this.renderPath);
            Path path = this.renderPath;
            this.fillPath.reset();
            // Clip-path elements are not painted: their transformed outline narrows the canvas
            // clip until drawGroup's restore.
            if (node.isPath()) {
                this.fillPath.addPath(path, this.tempMatrix);
                canvas.clipPath(this.fillPath);
                return;
            }
            VectorFullPath fullPath = (VectorFullPath) node;
            // Trimming runs only when the path is not the full 0 to 1 range. The offset shifts
            // both ends, and % 1 wraps them.
            if (!(fullPath.trimPathStart == 0.0f && fullPath.trimPathEnd == 1.0f)) {
                float start = (fullPath.trimPathStart + fullPath.trimPathOffset) % 1.0f;
                float end = (fullPath.trimPathEnd + fullPath.trimPathOffset) % 1.0f;
                if (this.pathMeasure == null) {
                    this.pathMeasure = new PathMeasure();
                }
                this.pathMeasure.setPath(this.renderPath, false);
                float len = this.pathMeasure.getLength();
                start *= len;
                end *= len;
                path.reset();
                // Trimmed range wraps around the end of the path.
                if (start > end) {
                    // Example: start 0.5, end 1.0 and offset 0.25 give start 0.75 and end 0.25, so
                    // the segments from 0.75·len to len and from 0 to 0.25·len are joined.
                    this.pathMeasure.getSegment(start, len, path, true);
                    this.pathMeasure.getSegment(0.0f, end, path, true);
                } else {
                    this.pathMeasure.getSegment(start, end, path, true);
                }
                path.rLineTo(0.0f, 0.0f);
            }
            this.fillPath.addPath(path, this.tempMatrix);
            // A fill color of 0 means there is no fill pass. Otherwise the paint color combines
            // fillColor with fillAlpha through StateDrawable.applyAlpha.
            if (fullPath.fillColor != 0) {
                if (this.fillPaint == null) {
                    this.fillPaint = new Paint();
                    this.fillPaint.setStyle(Paint.Style.FILL);
                    this.fillPaint.setAntiAlias(true);
                }
                Paint fillPaint = this.fillPaint;
                fillPaint.setColor(StateDrawable.applyAlpha(fullPath.fillColor, fullPath.fillAlpha));
                fillPaint.setColorFilter(filter);
                // A fillType of 0 selects non-zero winding, and any other value selects even-odd.
                this.fillPath.setFillType(fullPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                canvas.drawPath(this.fillPath, fillPaint);
            }
            if (fullPath.strokeColor != 0) {
                if (this.strokePaint == null) {
                    this.strokePaint = new Paint();
                    this.strokePaint.setStyle(Paint.Style.STROKE);
                    this.strokePaint.setAntiAlias(true);
                }
                Paint strokePaint = this.strokePaint;
                // A null join or cap leaves the paint's previous setting in place, which may come
                // from an earlier element since the paint is shared.
                if (fullPath.strokeLineJoin != null) {
                    strokePaint.setStrokeJoin(fullPath.strokeLineJoin);
                }
                if (fullPath.strokeLineCap != null) {
                    strokePaint.setStrokeCap(fullPath.strokeLineCap);
                }
                strokePaint.setStrokeMiter(fullPath.strokeMiterLimit);
                strokePaint.setColor(StateDrawable.applyAlpha(fullPath.strokeColor, fullPath.strokeAlpha));
                strokePaint.setColorFilter(filter);
                // Stroke width follows both the group scale and the smaller viewport scale: with
                // matrixScale 1, minScale 2 and strokeWidth 1.5, the stroke is 3 pixels wide.
                strokePaint.setStrokeWidth(matrixScale * minScale * fullPath.strokeWidth);
                canvas.drawPath(this.fillPath, strokePaint);
            }
        }
    }

    private static float determinant(float v00, float v01, float v10, float v11) {
        return (v00 * v11) - (v01 * v10);
    }

    /**
     * Measures the matrix's scale as area divided by the longer mapped edge, mapping the vectors
     * (0,1) and (1,0) without translation. For a uniform scale of 2 they become (0,2) and (2,0),
     * det is -4, and 4/2 gives 2. A scale of (2,3) gives 6/3 = 2, the smaller factor. A matrix
     * that collapses both vectors returns 0.
     */
    private static float getScale(Matrix matrix) {
        float[] unitVectors = new float[]{0.0f, 1.0f, 1.0f, 0.0f};
        matrix.mapVectors(unitVectors);
        float scaleX = (float) Math.hypot((double) unitVectors[0], (double) unitVectors[1]);
        float scaleY = (float) Math.hypot((double) unitVectors[2], (double) unitVectors[3]);
        float det = determinant(unitVectors[0], unitVectors[1], unitVectors[2], unitVectors[3]);
        float maxEdgeLength = Math.max(scaleX, scaleY);
        return maxEdgeLength > 0.0f ? Math.abs(det) / maxEdgeLength : 0.0f;
    }
}
