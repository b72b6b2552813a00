/*
 * Wires the app's dependencies for Koin. A single definition is created on its first request and
 * then shared by everyone who injects it. A viewModel definition gives each requesting screen its
 * own instance, kept across configuration changes.
 */
package di

import androidx.room.Room
import appsettings.AppPreferences
import com.seldarix.flashannouncer.remoteConfig.RemoteConfigViewModel
import com.seldarix.flashannouncer.roomDatabase.db.FlashAnnouncerDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.MyContactsViewModel
import viewmodel.UserImagesViewModel

// The app's single objects: its settings and its Room database.
val appModule = module {
    single { AppPreferences(androidContext()) }
    single {
        Room.databaseBuilder(androidContext(), FlashAnnouncerDatabase::class.java, FlashAnnouncerDatabase.NAME)
            .build()
    }
}

// The view models the screens and dialogs obtain from Koin.
val viewModelModule = module {
    // androidApplication() is passed because these view models take an Application rather than an
    // Activity context.
    viewModel { MyContactsViewModel(androidApplication()) }
    viewModel { UserImagesViewModel(androidApplication()) }
    viewModel { RemoteConfigViewModel() }
}
