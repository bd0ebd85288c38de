/*
 * Builds a path element of a vector drawable from XML. inflate reads a name and path data string
 * when the pathData attribute is present. The path data is parsed into nodes with PathParser, and
 * isPath marks the element as a path.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v4.content.res.TypedArrayUtils;
import android.support.v4.graphics.PathParser;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

final class VectorPath extends VectorElement {
    public VectorPath() {
    }

    public VectorPath(VectorPath other)
    {
        super(other);
    }

    /**
     * Indexes 0 and 1 of the array obtained with PathAttributes.PATH_DATA supply the name and path
     * string. A missing value leaves the inherited field unchanged.
     */
    private final void applyAttributes(TypedArray array)
    {
        String str = array.getString(0);
        if (str != null) {
            this.name = str;
        }
        str = array.getString(1);
        if (str != null) {
            this.nodes = PathParser.createNodesFromPathData(str);
        }
    }

    public final void inflate(Resources resources, AttributeSet attrs, Resources.Theme theme, XmlPullParser parser) {
        // Without a pathData attribute, nothing is read and the element keeps its current values.
        if (TypedArrayUtils.hasAttribute(parser, "pathData")) {
            TypedArray array = TypedArrayUtils.obtainAttributes(resources, theme, attrs, PathAttributes.PATH_DATA);
            applyAttributes(array);
            // Recycled right after use, so the TypedArray must not be kept past this call.
            array.recycle();
        }
    }

    @Override
    public final boolean isPath()
    {
        return true;
    }
}
