/*
 * Shows every line from LinesViewModel in a vertical RecyclerView, with an empty view when the
 * list comes back empty. onCreate gets the view model and observes getLines(). onCreateView
 * creates the adapter and the empty view that the observer writes to. LiveData delivers only once
 * the fragment is started, which comes after onCreateView, so both exist by the first update. The
 * fragment registers itself as the adapter's listener.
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
import app.jalrovio.callback.JalrovioListener
import app.jalrovio.model.RouteInfo
import app.stops.ui.LineAdapter
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import com.ralmevo.gotobusandroid.R
import com.ralmevo.gotobusandroid.viewmodel.LinesViewModel

/**
 * Lists all lines. The host must implement JalrovioListener, or the cast in onAttach throws.
 */
class LinesFragment: Fragment(), LineAdapter.LineClickHost{

    var recyclerView:RecyclerView?=null
    @JvmField
    var adapter:LineAdapter?= null
    var emptyView: RelativeLayout? = null
    @JvmField
    var callback: JalrovioListener? = null

    var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog shows only on a fresh creation. A restored instance skips it, and observes
        // the view model that it gets back.
        if(savedInstanceState == null){
            val res = resources
            progressDialog = ProgressDialog.show(activity, res.getString(R.string.app_name),
                    res.getString(R.string.loading_lines))
        }

        // A null factory is passed on purpose to ViewModelProviders.of.
        val viewModelFactory: ViewModelProvider.Factory? = null
        // With a null factory, ViewModelProviders.of uses its default factory. The view model is
        // kept for this fragment across configuration changes.
        val viewModel = ViewModelProviders.of(this,viewModelFactory).get(LinesViewModel::class.java)

        // The dialog is dismissed on every update, even a null one. A null list changes nothing
        // else. An empty list shows the empty view but leaves the adapter's current lines in
        // place.
        viewModel
                .getLines()
                ?.observe(this, Observer<List<RouteInfo>> { lineList:List<RouteInfo>? ->
                    progressDialog?.dismiss()
                    lineList?.let {
                        if(it.isEmpty()){
                            emptyView?.visibility = View.VISIBLE
                        }else{
                            adapter!!.setLine(it)
                            emptyView?.visibility = View.GONE
                        }


                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog belongs to the activity window, so it is dismissed here to keep it from
        // outliving the fragment.
        progressDialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = inflater!!.inflate(R.layout.lines_fragment, container, false)


        recyclerView = fragmentView.findViewById<RecyclerView>(R.id.rv_lines)
        // This view needs a context. Without one the adapter stays null and the !! on the next
        // line throws.
        adapter = if(context != null) LineAdapter(context!!) else null
        adapter!!.listener = this
        recyclerView!!.setHasFixedSize(true)
        // The layout manager is built from the activity and stays null while no activity is
        // attached.
        recyclerView!!.layoutManager = if(activity!= null) LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) else null
        recyclerView!!.adapter = adapter


        // The empty view stays hidden until the observer receives an empty list.
        emptyView = fragmentView.findViewById<RelativeLayout>(R.id.empty_view_lines)
        emptyView?.visibility = View.GONE

        return fragmentView
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        this.callback = context as JalrovioListener
    }
}
