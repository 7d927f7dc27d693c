/*
 * An activity that only inflates the hire-a-developer details layout when it is created and has no
 * other behavior.
 */
package com.app.rbsalesmanager.activities.hire_a_developer_details;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.rbsalesmanager.R;

public class HireADeveloperDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hire_a_developer_details);
    }
}
