/*
 * Holds one group node of a vector drawable tree, whose children are further groups, clip paths or
 * paths. inflate reads pivot, scale, rotation, translation and name attributes and builds
 * localMatrix from them. The copy constructor deep-copies a group with all its descendants and
 * registers every named group and element in a name map shared across the whole copy.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.support.v4.content.res.TypedArrayUtils;
import android.support.v4.util.ArrayMap;
import android.util.AttributeSet;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Group of a vector drawable that holds child groups and paths together with the pivot,
 * scale, rotation and translation applied to them.
 */
final class VectorGroup {
    final Matrix stackedMatrix = new Matrix();
    final ArrayList children = new ArrayList();
    int changingConfigurations;
    float rotation = 0.0F;
    private float pivotX = 0.0F;
    private float pivotY = 0.0F;
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    private float translateX = 0.0F;
    private float translateY = 0.0F;
    final Matrix localMatrix = new Matrix();
    private String groupName = null;
    private int[] themeAttrs;

    /**
     * Recursive: nested groups call this constructor with the same map, so one map collects the
     * names of the whole subtree. A group is put before its children, so a child with the same
     * name replaces it in the map.
     */
    public VectorGroup(VectorGroup copy, ArrayMap target) {
        super();
        rotation = copy.rotation;
        pivotX = copy.pivotX;
        pivotY = copy.pivotY;
        scaleX = copy.scaleX;
        scaleY = copy.scaleY;
        translateX = copy.translateX;
        translateY = copy.translateY;
        themeAttrs = copy.themeAttrs;
        groupName = copy.groupName;
        changingConfigurations = copy.changingConfigurations;
        if (groupName != null) {
            target.put(groupName, this);
        }
        // The matrix is copied as it is, not rebuilt from the copied fields.
        localMatrix.set(copy.localMatrix);
        ArrayList children = copy.children;
        int i = 0;
        while (true) {
            Object object;
            if (i >= children.size()) {
                break;
            }
            if ((children.get(i) instanceof VectorGroup)) {
                object = (VectorGroup) children.get(i);
                this.children.add(new VectorGroup((VectorGroup) object, target));
            } else {
                if ((children.get(i) instanceof VectorClipPath)) {
                    object = new VectorClipPath((VectorClipPath) children.get(i));
                } else if ((children.get(i) instanceof VectorPath)) {
                    object = new VectorPath((VectorPath) children.get(i));
                } else {
                    // Only groups, clip paths and paths may appear as children; anything else
                    // aborts the copy.
                    throw new IllegalStateException("Unknown object in the tree!");
                }
                this.children.add(object);
                if (((VectorElement) object).name != null) {
                    target.put(((VectorElement) object).name, object);
                }
            }
            i += 1;
        }
    }

    public VectorGroup() {
        super();
    }

    public final String getGroupName() {
        return groupName;
    }

    public final void inflate(Resources resources, AttributeSet attrs, Resources.Theme theme, XmlPullParser xmlPullParser) {
        TypedArray array = TypedArrayUtils.obtainAttributes(resources, theme, attrs, PathAttributes.STYLEABLE_VECTOR_DRAWABLE_GROUP);
        themeAttrs = null;
        // Each lookup falls back to the field's current value, so a missing attribute keeps the
        // default or earlier value.
        rotation = TypedArrayUtils.getNamedFloat(array, xmlPullParser, "rotation", 5, this.rotation);
        pivotX = array.getFloat(1, this.pivotX);
        pivotY = array.getFloat(2, this.pivotY);
        scaleX = TypedArrayUtils.getNamedFloat(array, xmlPullParser, "scaleX", 3, this.scaleX);
        scaleY = TypedArrayUtils.getNamedFloat(array, xmlPullParser, "scaleY", 4, this.scaleY);
        translateX = TypedArrayUtils.getNamedFloat(array, xmlPullParser, "translateX", 6, this.translateX);
        translateY = TypedArrayUtils.getNamedFloat(array, xmlPullParser, "translateY", 7, this.translateY);
        // A missing name keeps the previous groupName.
        String name = array.getString(0);
        if (name != null) {
            groupName = name;
        }
        // Translates by minus the pivot, then scales, rotates about the origin and translates by
        // translation plus pivot, so scaling and rotation happen around the pivot. Example: pivot
        // (10,10), scale 2, no rotation or translation: point (11,10) goes to (1,0), then (2,0),
        // then (12,10), while the pivot itself stays at (10,10).
        localMatrix.reset();
        localMatrix.postTranslate(-pivotX, -pivotY);
        localMatrix.postScale(this.scaleX, this.scaleY);
        localMatrix.postRotate(this.rotation, 0.0F, 0.0F);
        localMatrix.postTranslate(this.translateX + this.pivotX, this.translateY + this.pivotY);
        // Returns the typed array for reuse; it must not be read after this call.
        array.recycle();
    }
}
