/*
 * Pairs a user name with the remote callback stub used to reach that client.
 */
package Server;

import MelvaDor.clientInterface;

public class user {
	public String name;
	public clientInterface client;
	public user(String name,clientInterface client){
		this.name=name;
		this.client=client;
	}
	public String getName(){
		return name;
	}
	public clientInterface getClient(){
		return client;
	}
}
