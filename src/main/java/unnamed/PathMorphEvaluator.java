package unnamed;

import android.animation.TypeEvaluator;
import android.support.v4.graphics.PathParser;
import android.support.v4.graphics.PathParser.PathDataNode;

/**
 * Morphs between two path-data arrays. The returned array is one cached array rewritten on every
 * call, so it must not be kept across frames.
 */
final class PathMorphEvaluator
    implements TypeEvaluator
{

  private PathDataNode cachedNodes[];

  private PathDataNode[] interpolate(float f, PathDataNode apathdatanode[], PathDataNode apathdatanode1[])
  {
    // Paths with different commands or point counts cannot be morphed and throw.
    if (PathParser.canMorph(apathdatanode, apathdatanode1) == false)
    {
      throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
    }
    // Reuse the cached nodes when they still match the start path.
    if (cachedNodes == null || !PathParser.canMorph(cachedNodes, apathdatanode))
    {
      cachedNodes = PathParser.deepCopyNodes(apathdatanode);
    }
    // Each cached node is overwritten in place with fraction f between start and end.
    for (int i = 0; i < apathdatanode.length; i++)
    {
      cachedNodes[i].interpolatePathDataNode(apathdatanode[i], apathdatanode1[i], f);
    }

    return cachedNodes;
  }

  @Override
  public final Object evaluate(float f, Object obj, Object obj1)
  {
    return interpolate(f, (PathDataNode[])obj, (PathDataNode[])obj1);
  }
}
