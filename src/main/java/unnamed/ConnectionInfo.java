/*
 * Plain holder for a connection's id and protocol name, with public fields set one by one.
 */
package unnamed;

/**
 * One connection (centre) of the terminal, a row of content://com.yw.provider/connection.
 */
public class ConnectionInfo {
    public int connectId;
    public String protocolName;
}
