/*
 * One-argument Kotlin-style callback that stores a selected position in the LanguageActivity's
 * selectedIndex and returns Unit; a non-Number argument fails the cast.
 */
package app.language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.language.LanguageActivity;

public final class LanguageIndexCallback extends Lambda implements Function1 {

    public final LanguageActivity activity;

    public LanguageIndexCallback(LanguageActivity languageActivity) {
        super(1);
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.selectedIndex = ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
