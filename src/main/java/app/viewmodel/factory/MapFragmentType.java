/*
 * Chooses how MapFragmentsViewModelFactory loads: LIST calls loadMapData, SINGLE calls
 * loadMapStops.
 */
package app.viewmodel.factory;

public enum MapFragmentType {
    LIST, SINGLE;
}
