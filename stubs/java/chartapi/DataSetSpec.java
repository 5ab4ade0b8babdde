// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// A set of entries drawn together with one style (the data classes keep their sets as these).
package chartapi;

public interface DataSetSpec {
}
