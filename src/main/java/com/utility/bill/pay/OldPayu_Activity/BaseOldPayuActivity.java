/*
 * Abstract AppCompatActivity base with no members, for subclasses to extend.
 */
package com.utility.bill.pay.OldPayu_Activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseOldPayuActivity extends AppCompatActivity {
}
