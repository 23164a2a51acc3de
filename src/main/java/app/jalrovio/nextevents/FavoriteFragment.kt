package app.jalrovio.nextevents

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.jalrovio.callback.JalrovioListener
import app.jalrovio.model.JalroVio
import app.stops.ui.JalroVioAdapter
import app.viewmodel.factory.JalroVioFavoriteViewModelFactory
import b.a.b.s
import b.a.b.u
import b.b.g.a.f_2
import b.b.g.j.d_2
import b.b.h.f.a_2.item_touch_helper_swipe_escape_max_velocity
import b.b.h.f.a_2.item_touch_helper_swipe_escape_velocity
import app.ui.touch.a_2
import b.b.h.h.m0
import com.ralmevo.gotobusandroid.R
import com.ralmevo.gotobusandroid.viewmodel.JalroVioFavoriteViewModel

/**
 * Lists the favourite stops. A tap is forwarded to the host's JalrovioListener, and the swipe
 * handler is bound to the list in a(inflater, ...).
 */
class FavoriteFragment: f_2(), JalroVioAdapter.JalroVioClickListener{

    var progressDialog: ProgressDialog? = null
    var recyclerView:RecyclerView?=null
    var adapter:JalroVioAdapter?= null
    var viewModel: s? = null
    var jalrovioList:List<JalroVio>?=null
    var emptyView: RelativeLayout? = null
    var emptyMessage: TextView? = null
    var callback: JalrovioListener? = null

    override fun a(savedInstanceState: Bundle?) {
        super.a(savedInstanceState)
        // The factory is built only when i() is non-null. Otherwise u.a gets a null factory.
        val viewModelFactory = if(i()!= null) JalroVioFavoriteViewModelFactory(i()!!) else null
        viewModel = u.a(this,viewModelFactory).a(JalroVioFavoriteViewModel::class.java)
        (viewModel as JalroVioFavoriteViewModel).getFavorites()
            ?.observe(this, FavoritesObserver(this))
    }

    override fun a(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = inflater!!.inflate(R.layout.fragment_favorite, container, false)


        recyclerView = fragmentView.findViewById<RecyclerView>(R.id.rv_itinerary)
        emptyView = fragmentView.findViewById<RelativeLayout>(R.id.empty_view_itinerary)
        emptyView?.visibility = View.GONE
        emptyMessage = fragmentView.findViewById<TextView>(R.id.tv_empty_msg_itinerary)
        adapter = if(i()!= null) JalroVioAdapter(i()!!) else null

        adapter?.setListener(this)
        recyclerView!!.layoutManager = if(e()!= null) LinearLayoutManager(e(), LinearLayoutManager.VERTICAL, false) else null
        recyclerView!!.adapter = adapter
        recyclerView!!.setHasFixedSize(true)

        val dividerItemDecoration = m0(i(),
                LinearLayoutManager.VERTICAL)
        recyclerView!!.a(dividerItemDecoration)

        val swipeHandler = SwipeFavoriteCallback(this, 0, 4)

        val itemTouchHelper = a_2(swipeHandler)
        val swipeTarget = recyclerView!!
        // Bind the swipe helper to the list, detaching it from any list it was bound to before
        val attachedView = itemTouchHelper.r
        // Identity check. Binding to the list it is already on does nothing, so its listeners are
        // never registered twice.
        if (attachedView !== swipeTarget) {
            // Unbind from the previous list: remove the three listeners added below, and drop
            // queued recover animations and per-gesture state.
            if (attachedView != null) {
                attachedView.b(itemTouchHelper as RecyclerView.m)
                itemTouchHelper.r.b(itemTouchHelper.B)
                itemTouchHelper.r.b(itemTouchHelper as RecyclerView.p)
                for (i in itemTouchHelper.p_2.size - 1 downTo 0) {
                    val recoverAnimation = itemTouchHelper.p_2[0]
                    itemTouchHelper.m.a(recoverAnimation.e)
                }
                itemTouchHelper.p_2.clear()
                itemTouchHelper.x = null
                itemTouchHelper.y = -1
                itemTouchHelper.a()
                val gestureListener = itemTouchHelper.A
                if (gestureListener != null) {
                    gestureListener.b_4 = false
                    itemTouchHelper.A = null
                }
                if (itemTouchHelper.z != null) {
                    itemTouchHelper.z = null
                }
            }
            itemTouchHelper.r = swipeTarget
            // The escape velocities are read from the new list's resources, and the slop is scaled
            // for its display, so the thresholds follow that screen's density.
            val resources = swipeTarget.resources
            itemTouchHelper.f = resources.getDimension(item_touch_helper_swipe_escape_velocity)
            itemTouchHelper.g = resources.getDimension(item_touch_helper_swipe_escape_max_velocity)
            itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.context).scaledTouchSlop
            // Registers the same three listeners, in the same order, that the unbinding above
            // removes.
            itemTouchHelper.r.a(itemTouchHelper as RecyclerView.m)
            itemTouchHelper.r.a(itemTouchHelper.B)
            itemTouchHelper.r.a(itemTouchHelper as RecyclerView.p)
            // A new gesture listener and its detector are created for each binding, so nothing
            // carries over from the old list.
            itemTouchHelper.A = itemTouchHelper.e_2()
            itemTouchHelper.z = d_2(itemTouchHelper.r.context, itemTouchHelper.A)
        }
        return fragmentView
    }


    override fun onJalroVioClick(jalrovio: JalroVio?) {
        // Taps are ignored while no callback is set. With a callback set, a null stop throws.
        callback?.let { callback ->
            callback.onJalroVioSelected(jalrovio!!)
        }
    }

    override fun a(context: Context?) {
        super.a(context)
        // The cast throws ClassCastException unless the host implements JalrovioListener.
        this.callback = context as JalrovioListener
    }
}
