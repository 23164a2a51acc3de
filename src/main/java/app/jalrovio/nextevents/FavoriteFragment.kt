/*
 * Shows the favourites from JalroVioFavoriteViewModel in a vertical RecyclerView. onAttach stores
 * the host as the listener. onCreate builds the view model and registers FavoritesObserver with
 * this fragment as the lifecycle owner. onCreateView then creates the list, the adapter and the
 * empty view. LiveData delivers only once its owner is started, which comes after onCreateView, so
 * those views exist by the first update.
 */
package app.jalrovio.nextevents

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.jalrovio.callback.JalrovioListener
import app.jalrovio.model.JalroVio
import app.stops.ui.JalroVioAdapter
import app.viewmodel.factory.JalroVioFavoriteViewModelFactory
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import android.support.v7.widget.helper.ItemTouchHelper
import android.support.v7.widget.DividerItemDecoration
import com.ralmevo.gotobusandroid.R
import com.ralmevo.gotobusandroid.viewmodel.JalroVioFavoriteViewModel

/**
 * Lists the favourite stops. A tap is forwarded to the host's JalrovioListener, and the swipe
 * handler is bound to the list in onCreateView.
 */
class FavoriteFragment: Fragment(), JalroVioAdapter.JalroVioClickListener{

    @JvmField
    var progressDialog: ProgressDialog? = null
    var recyclerView:RecyclerView?=null
    @JvmField
    var adapter:JalroVioAdapter?= null
    var viewModel: ViewModel? = null
    @JvmField
    var jalrovioList:List<JalroVio>?=null
    @JvmField
    var emptyView: RelativeLayout? = null
    @JvmField
    var emptyMessage: TextView? = null
    var callback: JalrovioListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is built only when context is non-null. Otherwise ViewModelProviders.of gets a null factory.
        val viewModelFactory = if(context!= null) JalroVioFavoriteViewModelFactory(context!!) else null
        // The view model is scoped to this fragment, so the same instance comes back after a
        // configuration change. With a null factory, ViewModelProviders.of falls back to its
        // default factory. If getFavorites() returns null, no observer is registered.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(JalroVioFavoriteViewModel::class.java)
        (viewModel as JalroVioFavoriteViewModel).getFavorites()
            ?.observe(this, FavoritesObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = inflater!!.inflate(R.layout.fragment_favorite, container, false)


        recyclerView = fragmentView.findViewById<RecyclerView>(R.id.rv_itinerary)
        emptyView = fragmentView.findViewById<RelativeLayout>(R.id.empty_view_itinerary)
        emptyView?.visibility = View.GONE
        emptyMessage = fragmentView.findViewById<TextView>(R.id.tv_empty_msg_itinerary)
        // Without a context the adapter stays null, and the ?. calls below then skip setting the
        // listener.
        adapter = if(context!= null) JalroVioAdapter(context!!) else null

        adapter?.setListener(this)
        // The layout manager is built from the activity, not the context. It is null while no
        // activity is attached.
        recyclerView!!.layoutManager = if(activity!= null) LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) else null
        recyclerView!!.adapter = adapter
        recyclerView!!.setHasFixedSize(true)

        val dividerItemDecoration = DividerItemDecoration(context,
                LinearLayoutManager.VERTICAL)
        recyclerView!!.addItemDecoration(dividerItemDecoration)

        // The swipe callback receives this fragment together with the two flags, and
        // ItemTouchHelper binds it to the list on the next line.
        val swipeHandler = SwipeFavoriteCallback(this, 0, 4)

        ItemTouchHelper(swipeHandler).attachToRecyclerView(recyclerView)
        return fragmentView
    }


    /**
     * Nothing happens while no callback is set. If a callback exists, a null item makes the !!
     * throw.
     */
    override fun onJalroVioClick(jalrovio: JalroVio?) {
        callback?.let { callback ->
            callback.onStopSelected(jalrovio!!)
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host implements JalrovioListener.
        this.callback = context as JalrovioListener
    }
}
