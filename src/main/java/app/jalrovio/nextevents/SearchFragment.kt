/*
 * Lets the user submit a code in a search view and lists the matching stops in a RecyclerView.
 * onCreateView wires the list, its adapter and the search bar. A non-empty submit hides the
 * keyboard, shows a progress dialog and calls search. search sends the code to the view model and
 * observes its results, which either fill the adapter or reveal the empty view, and then closes
 * the dialog. The adapter reports back through this fragment as its host, and onAttach keeps the
 * host activity as callback.
 */
package app.jalrovio.nextevents

import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.SearchView
import com.ralmevo.gotobusandroid.R
import com.ralmevo.gotobusandroid.service.model.ObjectOut
import com.ralmevo.gotobusandroid.viewmodel.SearchViewModel
import app.jalrovio.callback.JalrovioListener
import app.stops.ui.SearchJalroVioAdapter

class SearchFragment : Fragment(), SearchJalroVioAdapter.SearchJalroVioHost {

    /**
     * Assigned in onAttach, before any view is created.
     */
    lateinit var callback: JalrovioListener
    private lateinit var searchViewModel : SearchViewModel

    private lateinit var searchResults : RecyclerView

    private var adapter : SearchJalroVioAdapter? = null

    private var emptyView: RelativeLayout? = null
    /**
     * Stays on screen from a submitted query until the results observer dismisses it, or the
     * view goes.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Filled in onCreateView so the query listener can look up the dialog's title and message.
     */
    private var resources: Resources? = null

    override fun onPause() {
        super.onPause()
        hideKeyboard(this)
    }

    private fun hideKeyboard(fragment: Fragment) {
        // Does nothing if the fragment has no view or is not attached to an activity.
        fragment.view?.let { view ->
            fragment.activity?.let {
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a dialog that is still open for a pending search, so it does not remain after the
        // view has gone.
        progressDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        searchViewModel = ViewModelProviders.of(this, null).get(SearchViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {


        val view = inflater.inflate(R.layout.search_fragment, container, false)


        val searchBar = view.findViewById<SearchView>(R.id.search_bar)
        searchResults = view.findViewById(R.id.rv_search)

        resources = getResources()

        // With no context, no adapter is set and the listener assignment is skipped.
        adapter = context?.let { SearchJalroVioAdapter(it) }
        adapter?.listener = this

        val layoutManager : LinearLayoutManager?
        if (activity != null){
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }else{
            layoutManager = null
        }


        searchResults.layoutManager = layoutManager
        searchResults.adapter = adapter
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        searchResults.setHasFixedSize(true)

        searchResults.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        emptyView = view.findViewById(R.id.empty_view_search)
        searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Log.d("SEARCH", query)
                hideKeyboard(this@SearchFragment)
                // An empty query shows no dialog and starts no search.
                if (query != "") {
                    progressDialog = ProgressDialog.show(
                        activity, resources?.getString(R.string.app_name),
                        resources?.getString(R.string.loading_jalrovio)
                    )
                    search(query)
                }
                // Returning false lets the SearchView carry out its default submit action as well.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        return view
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host must implement JalrovioListener, or attaching throws.
        callback = context as JalrovioListener
    }

    private fun search(code: String?){
        val objectOut = ObjectOut()
        objectOut.code = code
        searchViewModel.search(objectOut)
        // The results are observed with this fragment as owner, so updates stop when the fragment
        // is destroyed.
        searchViewModel.results?.observe(this, Observer { t ->
            Log.d("MAP", "OK")
            // A null result shows the empty view but leaves the adapter's previous list in place.
            if (t != null) {
                emptyView?.visibility = View.GONE
                adapter?.stopBuses = t
                adapter?.notifyDataSetChanged()
            } else {
                emptyView?.visibility = View.VISIBLE
            }
            // The dialog is dismissed in both branches, so it closes whether or not results came
            // back.
            progressDialog?.dismiss()
        })
    }

}
