/*
 * Drives one server through a whole session with proxy clients that log each call as name, first
 * three letters of the method and the arguments, then checks the full log in order.
 */
package Server;

import MelvaDor.*;
import java.rmi.*;
import java.rmi.server.*;
import java.util.*;
import org.junit.*;

public class serverTest {
	List<String> log=new Vector<>();
	String url="//:1098/";
	server s;
	Remote join(String name) throws Exception{
		Remote c=(Remote)java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),new Class[]{clientInterface.class},(p,m,a)->log.add(name+m.getName().substring(0,3)+Arrays.deepToString(a)));
		Naming.rebind(url+name,UnicastRemoteObject.exportObject(c,0));
		s.registerListener(new String[]{name,url+name});
		return c;
	}
	@Test public void room() throws Exception{
		java.rmi.registry.LocateRegistry.createRegistry(1098);
		s=new server();
		join("a");join("b");
		// c is unexported after joining, so broadcast's call to it fails and removes it; the log
		// therefore never names c.
		UnicastRemoteObject.unexportObject(join("c"),true);
		Assert.assertTrue(s.checkRoom()&&s.isSameName(new String[]{"b"}));
		log.clear();
		Assert.assertTrue(s.inviteUser("x"));
		s.broadcast("hi");
		s.getImage(new byte[0]);
		s.removeUser("b");
		join("b");
		s.exitRoom("b");
		join("b");
		s.endApplication();
		Assert.assertEquals("aall[x] arec[hi] brec[hi] adow[[]] bdow[[]] brej[a] aupd[[a]] aupd[[a, b]] bupd[[a, b]] ainf[b left] aupd[[a]] aupd[[a, b]] bupd[[a, b]] binf[whiteboard closed]",String.join(" ",log));
		Assert.assertTrue(s.isRoomEmpty(null));
	}
}
