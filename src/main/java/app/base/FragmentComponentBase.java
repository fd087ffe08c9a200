/*
 * Gathers the fragment-scope interfaces, among them injectors for fragments and dialogs, into one
 * abstract type that FragmentComponentImpl extends. FragmentComponentImpl is final, so it must
 * implement every method these interfaces declare, which explains its many inject methods.
 * FragmentEntryPoint lets a fragment obtain the ViewModel factory data from its component.
 */
package app.base;

import com.artifex.mupdfdemo.ViewerFragment_GeneratedInjector;

import app.dialog.DialogActionListener;
import app.dialog.PdfDialogHostInjector;

import app.editpdf.EditPdfFragmentComponent;

import fragmentcomponent.FragmentComponentInjector;

import fragmentmembers.FragmentMembersInjector;

import app.homeads.HomeComponentInjector;

import ui.merge.FragmentInjector;

import app.recent.RecentPdfFragmentInjector;

import app.settings.ComponentInjector;

import fragments.split.SplitFragmentComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase
        implements
        FragmentComponent, ViewerFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, DialogActionListener, PdfDialogHostInjector, FragmentComponentInjector, EditPdfFragmentComponent,
        HomeComponentInjector, FragmentInjector, RecentPdfFragmentInjector, ComponentInjector, SplitFragmentComponent,
        app.wordtopdf.FragmentInjector,
        FragmentMembersInjector {
}
