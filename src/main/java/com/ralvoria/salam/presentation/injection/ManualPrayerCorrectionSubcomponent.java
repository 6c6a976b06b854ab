/*
 * Declares an AndroidInjector for ManualPrayerCorrectionFragment. Its empty abstract Builder
 * inherits all builder methods from AndroidInjector.Builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.ManualPrayerCorrectionFragment;

public interface ManualPrayerCorrectionSubcomponent extends dagger.android.AndroidInjector<ManualPrayerCorrectionFragment> {
    abstract class Builder extends dagger.android.AndroidInjector.Builder<ManualPrayerCorrectionFragment> {
    }
}
