// Stand-in: the StyleableToast library, which is not served on Maven Central. A plain Toast with the
// text and length; the style calls are taken and not drawn.
package com.muddzdev.styleabletoast

import android.content.Context
import android.widget.Toast

class StyleableToast {
    class Builder(private val context: Context) {
        private var text = ""
        private var length = Toast.LENGTH_SHORT

        fun text(text: String) = apply { this.text = text }
        fun length(length: Int) = apply { this.length = length }
        fun backgroundColor(color: Int) = this
        fun textColor(color: Int) = this
        fun solidBackground() = this
        fun textSize(size: Float) = this
        fun cornerRadius(radius: Int) = this

        fun show() = Toast.makeText(context, text, length).show()
    }
}
