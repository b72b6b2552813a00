/*
 * Fills the language screen's LiveData once, in the constructor: a fixed list of six languages,
 * and the flag and name of the current choice read from LocalizationStore, with US and English
 * used when nothing has been stored.
 */
package language;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import state.LocalizationStore;

/**
 * State of the language screen: the offered languages, and the flag and name of the chosen one
 * (the last language chosen, English before any).
 */
public final class LocalizationViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<LanguageModel>> languages = new MutableLiveData<>();
    public final MutableLiveData<String> countryCode = new MutableLiveData<>();
    public final MutableLiveData<String> name = new MutableLiveData<>();

    public LocalizationViewModel() {
        ArrayList<LanguageModel> list = new ArrayList<>();
        list.add(new LanguageModel("US", "English", "en"));
        list.add(new LanguageModel("ES", "Español", "es"));
        list.add(new LanguageModel("FR", "Français", "fr"));
        list.add(new LanguageModel("DE", "Deutsch", "de"));
        list.add(new LanguageModel("PT", "Português", "pt"));
        list.add(new LanguageModel("IN", "हिन्दी", "hi"));
        this.languages.setValue(list);
        // The store is read only here, and each field falls back on its own, so a stored flag with
        // no stored name still shows English.
        this.countryCode.setValue(LocalizationStore.currentFlag != null ? LocalizationStore.currentFlag : "US");
        this.name.setValue(LocalizationStore.currentName != null ? LocalizationStore.currentName : "English");
    }
}
