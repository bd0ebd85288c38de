package unnamed;

/**
 * This interface is designed as a contract for main/secondary text pair providers.
 */
public interface TextProvider {

    /**
     * Primary text of the pair; getSecondaryText supplies the other half.
     */
    String getPrimaryText();

    String getSecondaryText();
}
