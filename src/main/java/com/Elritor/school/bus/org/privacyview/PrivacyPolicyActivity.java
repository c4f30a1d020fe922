/*
 * Builds its screen in code, not from a layout: one TextView holds the policy string resource,
 * padded 32 px on each side and wrapped in a ScrollView.
 */
package com.Elritor.school.bus.org.privacyview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.Elritor.school.bus.org.R;

//隐私政策界面：可滚动地显示隐私政策文本
public class PrivacyPolicyActivity extends Activity
{
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(32, 32, 32, 32);
		text.setText(R.string.privacy_policy);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(text);
		setContentView(scroll);
	}
}
