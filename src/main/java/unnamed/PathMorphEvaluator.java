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

  private PathDataNode[] interpolate(float fraction, PathDataNode fromNodes[], PathDataNode toNodes[])
  {
    // Paths with different commands or point counts cannot be morphed and throw.
    if (PathParser.canMorph(fromNodes, toNodes) == false)
    {
      throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
    }
    // Reuse the cached nodes when they still match the start path.
    if (cachedNodes == null || !PathParser.canMorph(cachedNodes, fromNodes))
    {
      cachedNodes = PathParser.deepCopyNodes(fromNodes);
    }
    // Each cached node is overwritten in place at the given fraction between start and end.
    for (int i = 0; i < fromNodes.length; i++)
    {
      cachedNodes[i].interpolatePathDataNode(fromNodes[i], toNodes[i], fraction);
    }

    return cachedNodes;
  }

  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue)
  {
    return interpolate(fraction, (PathDataNode[])startValue, (PathDataNode[])endValue);
  }
}
