/*
 * Hosts the about page: on creation it sets its layout and adds a new AboutUsFragmen to the
 * container, tagged with that fragment's class name.
 */
package com.mirelio.pishnava

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

class AboutusActvity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aboutus_actvity)

        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container_aboutus,AboutUsFragmen.newInstance(),AboutUsFragmen.CLASS_NAME)
            .commit()
    }
}
