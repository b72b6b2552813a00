/*
 * Provides one shared two-argument callback for the language adapter. When its first argument is
 * true, it stores the given LanguageModel in SelectedLanguageHolder.model, and when it is false
 * the holder is left unchanged.
 */
package com.seldarix.flashannouncer.localization;

import language.SelectedLanguageHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import language.LanguageModel;

import kotlin.Unit;

public final class LanguageSelectedListener extends Lambda implements Function2 {
    public static final LanguageSelectedListener INSTANCE;

    static {
        INSTANCE = new LanguageSelectedListener();
    }

    public LanguageSelectedListener() {
        super(2);
    }

    @Override
    public final Object invoke(Object selected, Object languageModel) {
        boolean isSelected = (boolean)(((Boolean)selected));
        LanguageModel model = (LanguageModel)languageModel;
        // A null model throws here before the flag is checked, even when the flag is false.
        Intrinsics.checkNotNullParameter(model, "model");
        if(isSelected) {
            SelectedLanguageHolder.model = model;
        }
        return Unit.INSTANCE;
    }
}
