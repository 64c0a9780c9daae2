/*
 * Remote operations a client calls on the server, covering image upload, room checks, listener
 * registration, invitations, user removal, broadcasts, leaving and shutdown.
 */
package MelvaDor;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Client-to-server calls over RMI; answers come back as return values.
 */
public interface serverInterface extends Remote {
	public void getImage(byte[] imageBits) throws RemoteException ;
	public boolean checkRoom() throws RemoteException ;
	public void registerListener( String[] nameClientPair) throws RemoteException;
	public boolean inviteUser(String userName) throws RemoteException;
	public void removeUser(String userName) throws RemoteException;
	public void broadcast(String notice) throws RemoteException;
	/**
	 * These room checks return booleans, so the caller branches on the answer directly instead of
	 * waiting for a callback.
	 */
	public boolean isRoomEmpty(String[] userName) throws RemoteException;
	public boolean isSameName(String[] userName)throws RemoteException;
	public void exitRoom(String notice)throws RemoteException;
	public void endApplication()throws RemoteException;
}
