// Stand-in for AMap's GeocodeResult (com.amap.api.services.geocoder, search SDK): the answer to an
// address-to-point search, which the app never asks for.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
