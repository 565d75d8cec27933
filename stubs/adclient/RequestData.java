// Stand-in for the ads SDK's internal request data behind adspec.AdParams.
package adclient;

public class RequestData {
}
