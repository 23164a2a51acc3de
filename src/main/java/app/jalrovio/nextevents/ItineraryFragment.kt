/*
 * Shows the stops of the line given by the "CODE" argument in one of two directions, and lets the
 * user flip the direction from the options menu. onCreate builds an ItineraryViewModel through
 * ItineraryViewModelFactory and starts observing its results. onCreateView creates the list, sets
 * the toolbar from the "NAME" argument and wires the floating button. The observer then fills the
 * adapter, toggles the empty view and dismisses the progress dialog. isAscending is the state
 * shared across calls: it survives recreation under "ASCENDING", and it decides which direction
 * the next menu toggle requests.
 */
package app.jalrovio.nextevents

import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.jalrovio.callback.JalrovioListener
import app.jalrovio.model.JalroVio
import app.stops.ui.JalroVioAdapter
import app.viewmodel.factory.ItineraryViewModelFactory
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import com.ralmevo.gotobusandroid.R
import com.ralmevo.gotobusandroid.service.model.ObjectOut
import com.ralmevo.gotobusandroid.view.ui.ItineraryActivity
import com.ralmevo.gotobusandroid.viewmodel.ItineraryViewModel

class ItineraryFragment: Fragment(), JalroVioAdapter.JalroVioClickListener{

    var progressDialog: ProgressDialog? = null
    var recyclerView:RecyclerView?=null
    var adapter:JalroVioAdapter?= null
    var viewModel: ViewModel? = null
    var emptyView: RelativeLayout? = null
    var toolbar: Toolbar? = null

    var directionButton:FloatingActionButton? = null
    @JvmField
    var callback: JalrovioListener? = null

    /**
     * True means direction "0" was the last one requested, and false means "1".
     */
    var isAscending: Boolean = true;
    /**
     * Holds "0" only until onCreate replaces it with the "CODE" argument.
     */
    var linecode:String = "0";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog shows only on a fresh creation. A restore skips it, and observes the view
        // model that the recreated fragment gets back.
        if(savedInstanceState == null){
            val res = resources
            progressDialog = ProgressDialog.show(context, res.getString(R.string.app_name),
                    res.getString(R.string.loading_jalrovio))
        }
        // On a fresh start there is no bundle, so the direction defaults to ascending.
        isAscending = savedInstanceState?.getBoolean("ASCENDING") ?: true
        // If the arguments or "CODE" are missing, the nullable result turns into the text "null"
        // rather than null.
        linecode = arguments?.getString("CODE").toString()
        val objectOut = ObjectOut()
        objectOut.linecode = linecode
        // A new view model's first load always uses "0", which matches isAscending starting as
        // true; a restored one keeps the direction that was shown.
        objectOut.direction = "0"
        val viewModelFactory = ItineraryViewModelFactory(objectOut)
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(ItineraryViewModel::class.java)
        // The observer registered here only fires once the fragment is started, so adapter and
        // emptyView are already set by onCreateView.
        loadItinerary()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Turn on the options menu and refresh it when the fragment is shown
        setHasOptionsMenu(true)
    }

    /**
     * Only the direction is saved, because linecode is read again from the arguments in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("ASCENDING", isAscending)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is tied to the activity window, so dismissing it here keeps it from outliving
        // the fragment.
        progressDialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = inflater!!.inflate(R.layout.itinerary_fragment, container, false)

        directionButton = fragmentView.findViewById<FloatingActionButton>(R.id.fab_diretion_huawei)

        // Both sides are uppercased, so the match ignores case. On a matching device the button is
        // hidden but still gets its click listener.
        if(Build.MANUFACTURER.uppercase() == "Huawei".uppercase()){
            directionButton?.visibility = View.GONE
        }
        directionButton?.setOnClickListener(StopDetailClickListener(this))

        recyclerView = fragmentView.findViewById<RecyclerView>(R.id.rv_itinerary)
        emptyView = fragmentView.findViewById<RelativeLayout>(R.id.empty_view_itinerary)
        emptyView?.visibility = View.GONE
        val emptyMessage = fragmentView.findViewById<TextView>(R.id.tv_empty_msg_itinerary)
        // An adapter that already exists is reused when the view is rebuilt for the same fragment
        // instance, so its current items stay in the list.
        adapter = adapter ?: if(context!= null) JalroVioAdapter(context!!) else null
        adapter?.setListener(this)
        // While context is null, the list gets no layout
        // manager.
        recyclerView!!.layoutManager = if(context!= null) LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) else null
        recyclerView!!.adapter = adapter
        recyclerView!!.setHasFixedSize(true)


        // The divider takes its orientation from the same vertical constant as the layout manager.
        val dividerItemDecoration = DividerItemDecoration(context,
                LinearLayoutManager.VERTICAL)
        recyclerView!!.addItemDecoration(dividerItemDecoration)

        // The host must be an AppCompatActivity, or the cast throws. The title comes from the "NAME" argument.
        toolbar = fragmentView.findViewById<Toolbar>(R.id.toolbar)
        (context as AppCompatActivity).setSupportActionBar(toolbar)

        (context as AppCompatActivity).supportActionBar?.let {
            (context as AppCompatActivity).supportActionBar?.title = arguments?.getString("NAME")
        }

        return fragmentView
    }

    /**
     * Each call adds a new observer on whatever getResults() returns at that moment. A null list
     * is ignored, and an empty one shows the empty view.
     */
    fun loadItinerary(){
        (viewModel as ItineraryViewModel).getResults()
                ?.observe(this, Observer<List<JalroVio>> { jalrovioList: List<JalroVio>? ->
                    jalrovioList?.let {
                        // For example, an empty list makes emptyView visible, while a list of
                        // three stops hides it. In both cases the list goes to the adapter and the
                        // dialog is dismissed.
                        if(it.isEmpty()){
                            emptyView?.visibility = View.VISIBLE
                            adapter?.setItems(jalrovioList)
                            progressDialog?.dismiss()
                        }else{
                            emptyView?.visibility = View.GONE
                            adapter?.setItems(jalrovioList)
                            progressDialog?.dismiss()
                        }
                        adapter?.setItems(jalrovioList)
                        progressDialog?.dismiss()
                    }
                })
    }

    /**
     * Nothing happens when callback is null. If a callback exists, a null item makes the !! throw.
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

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)

        // The direction menu is inflated only when the host is ItineraryActivity, so only there is
        // the toggle below reachable.
        if(context is ItineraryActivity) {
            inflater?.inflate(R.menu.direction, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        // A null item maps to 0, which matches no branch. The method returns true for every item,
        // so it reports each selection as handled.
        when (item?.itemId ?: 0) {
            R.id.direction_lines -> {
                val objectOut = ObjectOut()
                val res = resources
                progressDialog = ProgressDialog.show(context, res.getString(R.string.app_name),
                        res.getString(R.string.loading_jalrovio))
                // Example: the first tap, with isAscending true, requests direction "1" and sets
                // it to false. The next tap requests "0" and sets it back to true.
                if(isAscending){
                    objectOut.linecode = linecode
                    objectOut.direction = "1"
                    isAscending = false
                }else{
                    objectOut.linecode = linecode
                    objectOut.direction = "0"
                    isAscending = true
                }
                (viewModel as ItineraryViewModel).loadItinerary(objectOut)
                loadItinerary()
            }
        }
        return true
    }

}
