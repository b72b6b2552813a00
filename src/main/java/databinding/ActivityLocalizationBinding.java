/*
 * Holds the language-selection screen's views: an ad card, a done icon, the language list, and the
 * flag and name of the chosen language. Views are passed in ready-made; this class only stores
 * them.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.haipq.android.flagkit.FlagImageView;

/**
 * Binding of activity_app_localization. AppLocalizationActivity looks the views up and builds it.
 */
public final class ActivityLocalizationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cvADSLang;
    public final ImageView done;
    public final RecyclerView rvLanguages;
    /**
     * A flag image widget from the flagkit library, showing the selected language's flag.
     */
    public final FlagImageView selectedLangFlag;
    public final TextView selectedLangName;

    /**
     * Stores views without checking them; unlike the inflate-based bindings, nothing here reports
     * a missing view by ID.
     */
    public ActivityLocalizationBinding(ConstraintLayout root, MaterialCardView cvADSLang, ImageView done, RecyclerView rvLanguages, FlagImageView selectedLangFlag, TextView selectedLangName) {
        this.root = root;
        this.cvADSLang = cvADSLang;
        this.done = done;
        this.rvLanguages = rvLanguages;
        this.selectedLangFlag = selectedLangFlag;
        this.selectedLangName = selectedLangName;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
