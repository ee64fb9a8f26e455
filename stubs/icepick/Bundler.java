// Stands in for Icepick's Bundler (frankiesardo:icepick 3.x runtime, not served here). The helpers
// of this app only name the type in their (empty) map of custom bundlers; every field they keep is
// a String, int or float that Bundle holds itself.
package icepick;

public interface Bundler<T> {
}
