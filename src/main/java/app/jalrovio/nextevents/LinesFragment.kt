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
import app.jalrovio.model.Line
import app.stops.ui.LineAdapter
import b.a.b.o
import b.a.b.t
import b.a.b.u
import b.b.g.a.f_2
import com.ralmevo.gotobusandroid.R
import com.ralmevo.gotobusandroid.viewmodel.LinesViewModel

/**
 * Lists all lines. The host must implement JalrovioListener, or the cast in a(Context) throws.
 */
class LinesFragment: f_2(), LineAdapter.LineClickHost{

    var recyclerView:RecyclerView?=null
    var adapter:LineAdapter?= null
    var emptyView: RelativeLayout? = null
    var callback: JalrovioListener? = null

    var progressDialog: ProgressDialog? = null

    override fun a(savedInstanceState: Bundle?) {
        super.a(savedInstanceState)

        // This loads only on a fresh creation. A restored instance shows no dialog and registers
        // no observer.
        if(savedInstanceState == null){
            val res = p()
            progressDialog = ProgressDialog.show(e(), res.getString(R.string.app_name),
                    res.getString(R.string.loading_lines))

            // A null factory is passed on purpose to u.a.
            val viewModelFactory: t.b_2? = null
            val viewModel = u.a(this,viewModelFactory).a(LinesViewModel::class.java)

            viewModel
                    .getLines()
                    ?.observe(this, o<List<Line>> { lineList:List<Line>? ->
                        progressDialog!!.dismiss()
                        // The dialog is dismissed before the null check, so even a null result
                        // closes it.
                        lineList?.let {
                            // Only a non-empty list reaches the adapter. An empty one leaves the
                            // adapter untouched and shows the empty view.
                            if(it.isEmpty()){
                                emptyView?.visibility = View.VISIBLE
                            }else{
                                adapter!!.setLine(it)
                                emptyView?.visibility = View.GONE
                            }


                        }
                    })
        }
    }

    override fun a(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = inflater!!.inflate(R.layout.lines_fragment, container, false)


        recyclerView = fragmentView.findViewById<RecyclerView>(R.id.rv_lines)
        adapter = if(i() != null) LineAdapter(i()!!) else null
        adapter!!.listener = this
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.layoutManager = if(e()!= null) LinearLayoutManager(e(), LinearLayoutManager.VERTICAL, false) else null
        recyclerView!!.adapter = adapter


        emptyView = fragmentView.findViewById<RelativeLayout>(R.id.empty_view_lines)
        // Hidden until the first result decides between the list and the empty view.
        emptyView?.visibility = View.GONE

        return fragmentView
    }

    override fun a(context: Context?) {
        super.a(context)
        this.callback = context as JalrovioListener
    }
}
