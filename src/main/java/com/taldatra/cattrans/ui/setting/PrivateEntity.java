package com.taldatra.cattrans.ui.setting;

/**
 * One permission entry of the privacy agreement, the element type of XieyiEntity's qxcontext.
 * Nothing reads its contents.
 */
public class PrivateEntity {
}
