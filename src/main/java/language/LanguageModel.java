/*
 * Value type for one language row, compared field by field so the list differ can tell whether a
 * row's content changed.
 */
package language;

import java.util.Objects;

/**
 * One row of the language list: the country code of its flag, the name shown and the language
 * code the app is switched to.
 */
public final class LanguageModel {
    public final String flag;
    public final String name;
    public final String language;

    public LanguageModel(String flag, String name, String language) {
        this.flag = flag;
        this.name = name;
        this.language = language;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LanguageModel)) {
            return false;
        }
        LanguageModel model = (LanguageModel) other;
        // Objects.equals lets any field be null; two models are equal only when flag, name and
        // language all match.
        return Objects.equals(flag, model.flag) && Objects.equals(name, model.name) && Objects.equals(language, model.language);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal models always hash alike.
        return Objects.hash(flag, name, language);
    }
}
