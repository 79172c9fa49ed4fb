package com.fl.bloodpressure.activities

import androidx.appcompat.app.AppCompatActivity

/** The common base of the record screens that name it (Hilt puts its Hilt_ class between). */
open class BaseActivity : AppCompatActivity()
