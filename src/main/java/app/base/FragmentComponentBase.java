package app.base;

import com.artifex.mupdfdemo.ViewerFragment_GeneratedInjector;

import app.dialog.DialogActionListener;
import dialogs.PdfDialogHostInjector;

import app.editpdf.EditPdfFragmentComponent;

import fragmentcomponent.FragmentComponentInjector;

import fragmentmembers.FragmentMembersInjector;

import app.homeads.HomeComponentInjector;

import merge.FragmentInjector;

import recent.RecentEntryPoint;

import app.settings.ComponentInjector;

import fragments.split.SplitFragmentComponent;

/**
 * Lists the fragment and dialog injector interfaces. FragmentComponentImpl must implement every
 * method they declare, even those with empty bodies.
 */
public abstract class FragmentComponentBase
        implements
        ViewerFragment_GeneratedInjector, ne.a_2.b_2,
        pe.a_2, DialogActionListener, PdfDialogHostInjector, FragmentComponentInjector, EditPdfFragmentComponent,
        HomeComponentInjector, FragmentInjector, RecentEntryPoint, ComponentInjector, SplitFragmentComponent,
        FragmentMembersInjector {
}
