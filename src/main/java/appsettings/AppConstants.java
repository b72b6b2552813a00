package appsettings;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AppConstants {
    public static final AppConstants instance = null;

    public static final List<String> productIds = CollectionsKt.listOf("android.test.purchased");

    /**
     * This refers to the same list object as productIds, not a copy.
     */
    public static final List<String> defaultProductIds = productIds;
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public static final String[] mediaPermissions = {"android.permission.READ_MEDIA_AUDIO"};
    /**
     * Whether the app-open ad may show on the next return to the app; cleared before the app opens
     * another app (mail, share, store, picker) and set again on resume. Mutable global state shared
     * by every caller.
     */
    public static boolean appOpenAdAllowed = true;
}
