// Stand-in for MuPDF's Android viewer class MuPDFAlert (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

/** A document's request to show a message and collect the pressed button. */
public class MuPDFAlert {
    public enum IconType { Error, Warning, Question, Status }

    public enum ButtonGroupType { Ok, OkCancel, YesNo, YesNoCancel }

    public enum ButtonPressed { None, Ok, Cancel, No, Yes }

    public String title;
    public String message;
    public IconType iconType;
    public ButtonGroupType buttonGroupType;
    public ButtonPressed buttonPressed;
}
