/*
 * Publishes an RMI whiteboard server that keeps joined clients in a list and relays notices,
 * images and user-list updates to each one. The first user in the list acts as manager:
 * invitations are put to it, its name goes into rejections, and it is dropped before the closing
 * notice. A client whose relayed call fails is removed on the spot.
 */
package Server;

import MelvaDor.*;
import java.rmi.*;
import java.rmi.server.*;
import java.rmi.registry.*;

public class server extends UnicastRemoteObject implements serverInterface {
	/**
	 * Copy-on-write, so each() can remove a failed user while it walks its snapshot; index 0 is
	 * the manager.
	 */
	java.util.List<user> users=new java.util.concurrent.CopyOnWriteArrayList<>();
	interface call{void to(clientInterface c) throws RemoteException;}
	public server() throws RemoteException{}
	public static void main(String[] args) throws Exception{
		LocateRegistry.createRegistry(Registry.REGISTRY_PORT).rebind("whiteboard",new server());
	}
	void each(call f){
		for(user u:users)try{f.to(u.client);}catch(RemoteException e){users.remove(u);}
	}
	void list(){each(c->c.updateUserList(users.stream().map(u->u.name).toArray(String[]::new)));}
	public void registerListener(String[] nameClientPair) throws RemoteException{
		// nameClientPair[1] is a registry URL for the client's exported stub; a lookup or cast
		// failure is rethrown and no list update is sent.
		try{users.add(new user(nameClientPair[0],(clientInterface)Naming.lookup(nameClientPair[1])));}
		catch(Exception e){throw new RemoteException(nameClientPair[1],e);}
		list();
	}
	public boolean checkRoom(){return !isRoomEmpty(null);}
	public boolean isRoomEmpty(String[] userName){return users.isEmpty();}
	public boolean isSameName(String[] userName){return users.stream().anyMatch(u->u.name.equals(userName[0]));}
	public boolean inviteUser(String userName){
		try{return users.get(0).client.allowByManager(userName);}catch(RemoteException e){users.remove(0);}
		return false;
	}
	public void broadcast(String notice){each(c->c.receiveNotice(notice));}
	public void getImage(byte[] imageBits){each(c->c.downloadImage(imageBits));}
	public void removeUser(String userName){
		for(user u:users)if(u.name.equals(userName))try{users.remove(u);u.client.reject(users.get(0).name);}catch(RemoteException e){}
		list();
	}
	public void exitRoom(String notice){
		users.removeIf(u->u.name.equals(notice));
		each(c->c.inform(notice+" left"));
		list();
	}
	public void endApplication(){
		// Removes the manager first so only the others get the closing notice.
		users.remove(0);
		each(c->c.inform("whiteboard closed"));
		users.clear();
	}
}
