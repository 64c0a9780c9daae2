/*
 * Remote callbacks that a server can invoke on a connected client over RMI, pushing notices, user
 * lists, image bytes and join decisions; any call can throw RemoteException.
 */
package MelvaDor;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface clientInterface extends Remote {
	public void receiveNotice(String notice) throws RemoteException;
	public void updateUserList(String[] userList) throws RemoteException;
	public boolean allowByManager(String userName) throws RemoteException;
	public void downloadImage(byte[] imageBits) throws RemoteException;
	public void reject(String managerName) throws RemoteException;
	public void inform(String notice) throws RemoteException;
}
