/*
 * ISO 639-1 language codes for English, French and Spanish.
 */
package dranovex.appandtowngoingwithyou.constants;

public interface TranslationConstants {
    public static final String langEnglish = "en";
    public static final String langFrench = "fr";
    public static final String langSpanish = "es";
}
