/*
 * Names ten color choices: five base colors, each repeated with an H suffix.
 */
package app.events;

public enum ColorTheme
{
    colorBlack,
    colorRed,
    colorYellow,
    colorGreen,
    colorBlue,
    colorBlackH,
    colorRedH,
    colorYellowH,
    colorGreenH,
    colorBlueH
}
