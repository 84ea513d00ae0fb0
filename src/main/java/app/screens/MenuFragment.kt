/*
 * Inflates fragment_menu without attaching it to the container. It then gives the view the bg_grad
 * background, sets the text of the version TextView and returns the view.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import c.m.b.q
import com.allefen.dynamicrally.R

internal class MenuFragment  : q()
{

    /**
     * Only delegates to the superclass.
     */
    override fun L(savedInstanceState: Bundle?) {
        super.L(savedInstanceState)
    }

    override fun O(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_menu, container, false)
        view.setBackgroundResource(R.drawable.bg_grad)
        (view.findViewById<View>(R.id.version) as TextView).text = "7.beta"
        return view
    }




}
