/*
 * Shows the upcoming arrivals for one stop whose code, zone, name and address come from the
 * fragment arguments. onCreate builds the stop query with line "0", gets the view model through
 * its factory, and looks the stop up in the local database so the favorite button can follow it.
 * onCreateView shows a loading dialog and wires the list, pull-to-refresh and favorite button.
 * Each events update goes through EventsObserver, which fills the list or the empty view and then
 * ends both the refresh spinner and the dialog. The host activity must implement JalrovioListener
 * and must be an AppCompatActivity.
 */
package app.jalrovio.nextevents

import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import app.jalrovio.model.NextStopsResponse
import app.jalrovio.model.JalroVio
import app.viewmodel.factory.JalrovioNextEventsViewModelFactory
import app.stops.ui.NextEventAdapter
import app.jalrovio.callback.JalrovioListener

import com.ralmevo.gotobusandroid.R
import com.ralmevo.gotobusandroid.database.AppDatabase
import com.ralmevo.gotobusandroid.service.model.ObjectOut
import com.ralmevo.gotobusandroid.viewmodel.JalrovioNextEventsViewModel

class JalrovioNextEventsFragment : Fragment() {
    private lateinit var recyclerViewEvents: RecyclerView
    private var eventsAdapter: NextEventAdapter? = null
    private var viewModel: JalrovioNextEventsViewModel? = null
    var emptyView: RelativeLayout? = null
    private var emptyMessage: TextView? = null
    var favoriteFab: FloatingActionButton? = null
    @JvmField
    var loaded = false
    private var progressDialog: ProgressDialog? = null
    private var toolBar: Toolbar?= null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var stopInfo : ObjectOut? = null
    private var callback: JalrovioListener? = null
    private var favoriteClickListener: FavoriteClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = arguments?.get("CODE")
        stopInfo = ObjectOut().apply {
            stop = code.toString()
            line = "0"
        }
        // The non-null assertion holds because stopInfo was assigned just above.
        val jalroVioNextEventsViewModelFactory = JalrovioNextEventsViewModelFactory(stopInfo!!)

        viewModel = ViewModelProviders.of(this, jalroVioNextEventsViewModelFactory).get(JalrovioNextEventsViewModel::class.java)
        // This observer lives as long as the fragment, while the one added in onCreateView lives
        // as long as the view; both run the same update.
        viewModel?.getEvents()?.observe(this, EventsObserver(this))

        val code2 = code.toString()
        val zone = arguments?.get("ZONE").toString()
        val name = arguments?.get("NAME").toString()
        val address = arguments?.get("ADDRESS").toString()
        val jalroVio = JalroVio(null, zone, code2, name, address, null)
        // The lookup is null when there is no context, and then the favorite button gets no
        // database updates.
        val daoStop = context?.applicationContext?.let { AppDatabase.getInstance(it)!!.getJalroVioDao() }
        daoStop?.findByCode(jalroVio.code)?.observe(this, FavoriteButtonObserver(this))
        // Built once here but attached to the favorite button again each time the view is rebuilt.
        favoriteClickListener = FavoriteClickListener(this, jalroVio)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here stops a dialog that is still showing from outliving the view that opened
        // it.
        progressDialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.jalrovio_next_events_fragment, container, false)

        // Shown every time the view is created and dismissed by the next events update, which
        // the view's own observer gets again when the view is rebuilt.
        progressDialog = ProgressDialog.show(activity, resources.getString(R.string.app_name),
                resources.getString(R.string.loading_msg))
        viewModel?.getEvents()?.observe(viewLifecycleOwner, EventsObserver(this))

        toolBar = view.findViewById(R.id.scheduleToolBar)

        (activity as AppCompatActivity).setSupportActionBar(toolBar)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = arguments?.getString("NAME")

        val layoutManager: LinearLayoutManager?

        recyclerViewEvents = view.findViewById(R.id.rv_next_events)
        emptyView = view.findViewById(R.id.empty_view)
        emptyMessage = view.findViewById(R.id.tv_empty_msg)
        emptyView?.visibility = View.GONE

        // Null when the fragment has no context, which leaves the list without an adapter.
        eventsAdapter = context?.let { NextEventAdapter(it) }

        layoutManager = activity?.let { LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false) }

        recyclerViewEvents.layoutManager = layoutManager
        recyclerViewEvents.adapter = eventsAdapter
        recyclerViewEvents.setHasFixedSize(true)

        swipeRefresh = view.findViewById(R.id.swipeContainer)
        swipeRefresh?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Observing again makes LiveData deliver its latest value to the new observer,
                // which is what clears the refresh spinner.
                observeEvents()
            }

        })
        swipeRefresh?.setColorSchemeResources(
                android.R.color.holo_blue_dark,
                android.R.color.holo_blue_light)

        favoriteFab = view.findViewById(R.id.fab_favorite)
        favoriteFab?.setOnClickListener(favoriteClickListener)

        return view
    }

    /**
     * Adds one more fragment-scoped observer on each call; there is no matching removeObserver
     * call.
     */
    fun observeEvents() {
        viewModel?.getEvents()?.observe(this, EventsObserver(this))
    }

    // Shows the upcoming arrivals, or the empty view with the service's warning when there are none
    class EventsObserver<T>(private val fragment: JalrovioNextEventsFragment): Observer<T> {
        override fun onChanged(any: T?) {
            // The generic type is not checked, so any value that is not a NextStopsResponse makes
            // this cast throw.
            val response = any as NextStopsResponse?
            if (response != null && response.next?.isNotEmpty() == true) {
                fragment.eventsAdapter?.events = response.next!!
                fragment.eventsAdapter?.notifyDataSetChanged()
                fragment.emptyView?.visibility = View.GONE
            } else {
                fragment.emptyView?.visibility = View.VISIBLE
                fragment.emptyMessage?.text = response?.warning?: "Nao há autocarros previstos para a paragem indicada nos próximos 60 minutos."
            }
            // Done in both branches so the spinner and the dialog end even when there is nothing
            // to show.
            fragment.swipeRefresh?.isRefreshing = false
            fragment.progressDialog?.dismiss()
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Throws if the host does not implement JalrovioListener or the context is null.
        callback = context as JalrovioListener
    }

    override fun onDetach() {
        super.onDetach()
        // Lets the host know this screen has finished once the fragment leaves it.
        callback?.onFinished()
    }
}
